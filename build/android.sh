#!/usr/bin/env bash
# Build step for the Android parts that Maven has no plugin for: unpacks each AAR's classes.jar
# into target/classes, links the app's res/ with the AARs' res/ by Debian's aapt against the
# Android 10 framework-res, writes the R classes (app and library packages) and the resource APK
# that Robolectric loads (com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/aar-res $T/generated-sources/r
packages=()
resdirs=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar-res/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" 'classes.jar' 'AndroidManifest.xml' 'res/*' -d "$dir" 2>/dev/null || true
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -x 'META-INF/*' -d $T/classes
  fi
  # Kotlin finds a library's top-level functions (the -ktx extensions) through its module file.
  if [ -f "$dir/classes.jar" ] && [ ! -f "$dir/.kotlin_module" ]; then
    unzip -q -o "$dir/classes.jar" 'META-INF/*.kotlin_module' -d $T/classes 2>/dev/null || true
    touch "$dir/.kotlin_module"
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  [ -d "$dir/res" ] && resdirs+=(-S "$dir/res")
done
resdirs+=(-S $T/aar-res/platform-attrs/res)
# Resources of newer AARs name platform attributes that Android 10's framework-res lacks
# (android:lStar and the like): drop those references (a styleable keeps its index under a local
# attribute android_NAME, unset as on Android 10), and the folders for Android 11 and
# later, from the linked copies. Their aapt2 forms
# (<id>, <macro>, a platform attribute given a format, @id/ before its @+id/) are written in aapt's forms.
if [ ! -f $T/aar-res/.stripped ]; then
  aapt dump resources $FRAMEWORK | sed -n 's/.*android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u > $T/framework-attrs.txt
  python3 - $T/framework-attrs.txt $T/aar-res <<'PY'
import os, re, sys
known = set(open(sys.argv[1]).read().split())
unknown = lambda m: m.group(1) not in known
item = re.compile(r'\s*<(?:item|attr) name="android:([A-Za-z0-9_]+)"(?:[^>]*/>|[^>]*>.*?</(?:item|attr)>)', re.S)
attr = re.compile(r'\s+android:([A-Za-z0-9_]+)="[^"]*"')
macro = re.compile(r'\s*<macro name="([^"]+)">(.*?)</macro>', re.S)
paths = [os.path.join(r, f) for r, _, fs in os.walk(sys.argv[2]) for f in fs if f.endswith('.xml') and '/res/' in r + '/']
macros = {}
stand_ins = set()
for p in paths:
    for m in macro.finditer(open(p, encoding='utf-8').read()):
        macros[m.group(1)] = m.group(2).strip()
for p in paths:
        s = open(p, encoding='utf-8').read()
        t = re.sub(r'<attr name="android:([A-Za-z0-9_]+)"\s*/>', lambda m: m.group(0) if not unknown(m) or stand_ins.add(m.group(1)) else '<attr name="android_%s"/>' % m.group(1), s)
        t = item.sub(lambda m: '' if unknown(m) else m.group(0), t)
        t = attr.sub(lambda m: '' if unknown(m) else m.group(0), t)
        t = macro.sub('', t)
        for _ in range(3):
            t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], t)
        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
        t = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', t)
        if '/layout' in p:
            t = t.replace('"@id/', '"@+id/')
        if t != s:
            open(p, 'w', encoding='utf-8').write(t)
os.makedirs(sys.argv[2] + '/platform-attrs/res/values', exist_ok=True)
with open(sys.argv[2] + '/platform-attrs/res/values/attrs.xml', 'w') as f:
    f.write('<resources>\n' + ''.join('<attr name="android_%s" format="reference|string|color|dimension|boolean|integer|float|fraction"/>\n' % a for a in sorted(stand_ins)) + '</resources>\n')
PY
  rm -rf $T/aar-res/*/res/*-v3[0-9]*
  touch $T/aar-res/.stripped
fi
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v '^com.calsato.ourpactjr$' | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
  -A src/main/assets -I $FRAMEWORK -J $T/generated-sources/r --extra-packages "$extra" \
  -F $T/app-resources.ap_
mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/app-resources.ap_
android_custom_package=com.calsato.ourpactjr
PROPS
