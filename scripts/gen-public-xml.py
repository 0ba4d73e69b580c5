#!/usr/bin/env python3
"""Pin the committed R ids with a sparse public.xml that aapt v1 accepts.
usage: gen-public-xml.py PASS1_R_TXT OUT_VALUES_DIR COMMITTED_R_JAVA...
 - PASS1_R_TXT: R.txt from a first `aapt package ... --output-text-symbols` run WITHOUT public.xml
 - writes OUT_VALUES_DIR/public.xml (+ public_ids.xml declaring pinned ids as <item type="id">)
 - attr (and so styleable) is NOT pinned: aapt v1 aborts with 'First type is not attr!' unless attr is type 0x01,
   while the committed R has attr at 0x03. Entries not defined by any resource are skipped (aapt v1 would fail:
   'Public symbol X declared here is not defined.'). ids are declared in values because aapt v1 does not count
   @+id from layouts as definitions at public.xml time."""
import re, sys, os
rtxt, out = sys.argv[1:3]
t = "".join(open(f).read() for f in sys.argv[3:])
present = set()
for line in open(rtxt):
    p = line.split()
    if len(p) >= 3 and p[0] == "int": present.add((p[1], p[2]))
pins, ids, skipped, seen = [], [], [], set()
for cls, body in re.findall(r"public static final class (\w+) \{(.*?)\n    \}", t, re.S):
    if cls in ("attr", "styleable"): continue
    for name, val in re.findall(r"public static (?:final )?int (\w+) = (-?\d+|0x[0-9a-fA-F]+);", body):
        v = int(val, 0)
        if (cls, name) not in present: skipped.append(f"{cls}/{name}"); continue
        if (cls, name) in seen: continue
        seen.add((cls, name))
        # an R field's '_' stands for '.' in a style's name
        rname = name.replace("_", ".") if cls == "style" else name
        pins.append(f'  <public type="{cls}" name="{rname}" id="0x{v:08x}"/>')
        if cls == "id": ids.append(f'  <item type="id" name="{name}"/>')
os.makedirs(out, exist_ok=True)
open(os.path.join(out, "public.xml"), "w").write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + "\n".join(pins) + "\n</resources>\n")
open(os.path.join(out, "public_ids.xml"), "w").write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + "\n".join(ids) + "\n</resources>\n")
print(f"gen-public-xml: pinned {len(pins)}, skipped (not defined) {len(skipped)}")
