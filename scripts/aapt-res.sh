#!/bin/bash
# Usage: aapt-res.sh LIBS_DIR APP_MANIFEST APP_RES_DIR OUT_DIR [APP_PACKAGE]
# Unpacks every *.aar in LIBS_DIR, optionally preprocesses res (PREPROCESS=1),
# runs one `aapt package` (v1) over app res + all AAR res, writing
#   OUT_DIR/r-src (R.java for all packages), OUT_DIR/resources.ap_, OUT_DIR/R.txt
# PINS=DIR adds a res dir holding values/public.xml (the committed R ids) ahead of the app res.
# REUSE_AARS=1 keeps the AARs that an earlier run unpacked (and preprocessed) in OUT_DIR/aar.
set -euo pipefail
LIBS=$1; MANIFEST=$2; APPRES=$3; OUT=$4; APPPKG=${5:-}
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
mkdir -p "$OUT"; rm -rf "$OUT/r-src"; mkdir -p "$OUT/r-src"
[ "${REUSE_AARS:-0}" = 1 ] || { rm -rf "$OUT/aar"; mkdir -p "$OUT/aar"; }
SARGS=(); PKGS=()
for aar in "$LIBS"/*.aar; do
  n=$(basename "$aar" .aar); d="$OUT/aar/$n"
  if [ "${REUSE_AARS:-0}" != 1 ]; then
    mkdir -p "$d"; unzip -q -o "$aar" -d "$d" 'AndroidManifest.xml' 'res/*' 'classes.jar' 'libs/*' 2>/dev/null || true
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    SARGS+=(-S "$d/res"); [ -n "$pkg" ] && PKGS+=("$pkg")
  fi
done
if [ "${PREPROCESS:-0}" = 1 ]; then python3 "$(dirname "$0")/fix-aar-res.py" "$OUT/aar"; fi
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -v -x -F "${APPPKG:-__none__}" | paste -sd: -)
echo "$EXTRA" | tr ':' '\n' > "$OUT/extra-packages.txt"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FW" \
  ${PINS:+-S "$PINS"} -S "$APPRES" "${SARGS[@]}" \
  --extra-packages "$EXTRA" \
  -J "$OUT/r-src" --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_" ${AAPT_EXTRA:-}
