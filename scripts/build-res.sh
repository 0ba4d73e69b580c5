#!/bin/bash
# Called by exec-maven-plugin in generate-sources.
# Usage: build-res.sh BASEDIR APP_PKG [DISCARD_R_PKG ...]
#  - target/aars/*.aar (from dependency:copy-dependencies includeTypes=aar)
#  - aapt v1 over src/main/res + all AAR res, twice: pass 1 lists what is defined, pass 2 pins the
#    committed R ids (public.xml from gen-public-xml.py) -> target/res/{resources.ap_,R.txt}
#  - R.java of APP_PKG and DISCARD_R_PKG packages are deleted (the committed ones are compiled instead)
#  - classes.jar and libs/*.jar of each AAR are unzipped into target/classes (compile + test classpath)
#  - target/test-classes/com/android/tools/test_config.properties for Robolectric binary resources
set -euo pipefail
B=$1; APP=$2; shift 2
T=$B/target
mkdir -p "$T/res" "$T/classes" "$T/test-classes/com/android/tools"
PREPROCESS=1 bash "$B/scripts/aapt-res.sh" "$T/aars" "$B/src/main/AndroidManifest.xml" "$B/src/main/res" "$T/res" "$APP" > "$T/res/pass1.log" 2>&1 || { cat "$T/res/pass1.log"; exit 1; }
COMMITTED=("$B/src/main/java/${APP//.//}/R.java")
for p in "$@"; do [ -f "$B/src/main/java/${p//.//}/R.java" ] && COMMITTED+=("$B/src/main/java/${p//.//}/R.java"); done
rm -rf "$T/res-pins"
python3 "$B/scripts/gen-public-xml.py" "$T/res/R.txt" "$T/res-pins/values" "${COMMITTED[@]}"
PINS="$T/res-pins" REUSE_AARS=1 bash "$B/scripts/aapt-res.sh" "$T/aars" "$B/src/main/AndroidManifest.xml" "$B/src/main/res" "$T/res" "$APP"
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources"; cp -r "$T/res/r-src" "$T/generated-sources/r"
ANDROID_ALL=${ANDROID_ALL:-$(find ~/.m2/repository/org/robolectric/android-all -name 'android-all-*.jar' | sort | tail -1)}
python3 "$B/scripts/fix-r-styleables.py" "$T/res/aar/dropped-styleable-attrs.txt" "$ANDROID_ALL" "$T/generated-sources/r"
for p in "$APP" "$@"; do rm -f "$T/generated-sources/r/${p//.//}/R.java"; done
if [ ! -f "$T/classes/.aar-classes-stamp" ] || [ -n "$(find "$T/aars" -newer "$T/classes/.aar-classes-stamp" -name '*.aar')" ]; then
  for d in "$T"/res/aar/*/; do
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*'
    done
  done
  touch "$T/classes/.aar-classes-stamp"
fi
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOP
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/res/resources.ap_
android_merged_assets=$B/src/main/assets
android_custom_package=$APP
EOP
