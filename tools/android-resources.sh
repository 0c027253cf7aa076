#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources.  $1 = target dir, $2 = framework-res.apk
# 0. copy src/main/java less the paths and patterns in build/excluded-sources.txt into
#    target/included-sources, which both kotlinc and javac compile;
# 1. unzip every AAR copied by maven-dependency-plugin into target/aar/{main,test}/<name>/ and put
#    its classes.jar (+ libs/*.jar) on the class path by unzipping it into target/classes
#    (test-only AARs into target/test-classes);
# 2. run aapt over app res + every AAR res/ -> R.java for the app, the project's own R packages and
#    every AAR package (AARs ship only R.txt), plus target/resources.ap_ that Robolectric loads.
set -euo pipefail
T="$1"; FW="$2"; BASE="$(cd "$(dirname "$0")/.." && pwd)"
APP_PKG=com.brilabex.navi
# packages whose code imports an R that the first commit does not hold
EXTRA=(com.brilabex.kit com.brilabex.kit.actionmenuview com.brilabex.kit.autoclosebutton
  com.brilabex.kit.autocloseprogressbar com.brilabex.kit.cameraview com.brilabex.kit.compassview
  com.brilabex.kit.confirmbottomsheetview com.brilabex.kit.dashcam com.brilabex.kit.extendedfab
  com.brilabex.kit.fancydialog com.brilabex.kit.floatingindicator com.brilabex.kit.hud
  com.brilabex.kit.junctionview com.brilabex.kit.laneassist com.brilabex.kit.managemaps
  com.brilabex.kit.notificationcenter com.brilabex.kit.poidetail com.brilabex.kit.realviewnavigation
  com.brilabex.kit.resumebutton com.brilabex.kit.routepreviewview com.brilabex.kit.routescreen
  com.brilabex.kit.scoutcompute com.brilabex.kit.search com.brilabex.kit.signin
  com.brilabex.kit.signpostview com.brilabex.kit.speedlimitview com.brilabex.kit.speedview
  com.brilabex.sdk com.brilabex.traffic com.brilabex.aura cz.talriria.bor3)
# packages whose R the first commit holds with its own numeric ids (pinned in res/values/public.xml)
OWN_R=(androidx.core com.brilabex.identification com.dorvirix.utils.bindableviewmodel)
RES=(-S "$BASE/src/main/res")

python3 - "$BASE/src/main/java" "$T/included-sources" "$BASE/build/excluded-sources.txt" <<'PY'
import fnmatch, os, shutil, sys
src, out, listing = sys.argv[1:4]
pats = [l.strip() for l in open(listing) if l.strip() and not l.startswith('#')] if os.path.exists(listing) else []
shutil.rmtree(out, ignore_errors=True)
for d, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(d, f), src)
        if any(rel == p or fnmatch.fnmatch(rel, p) or rel.startswith(p.rstrip('/') + '/') for p in pats):
            continue
        os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
        shutil.copy2(os.path.join(d, f), os.path.join(out, rel))
PY

# every build starts from empty class folders: no class of an earlier build may stand in for a
# source that is excluded now
rm -rf "$T/classes" "$T/test-classes"
mkdir -p "$T/classes" "$T/test-classes"
for kind in main test; do
  out="$T/classes"; [ $kind = test ] && out="$T/test-classes"
  for aar in "$T"/aar/$kind/*.aar; do
    [ -f "$aar" ] || continue
    d="${aar%.aar}"; rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$out" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA'
    done
    [ $kind = main ] || continue
    pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    if [ -n "$pkg" ] && [ -s "$d/R.txt" ] && [[ ! " ${OWN_R[*]} " == *" $pkg "* ]]; then EXTRA+=("$pkg"); fi
    [ -d "$d/res" ] || continue
    RES+=(-S "$d/res")
    # aapt2-only syntax that the old aapt rejects: <id name=".."/>, format= on android: attrs
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    # aapt2 accepts forward references "@id/x"; old aapt needs "@+id/x"
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  done
done

# Jetifier's job for dagger-android-support, whose classes name the old support library: the app's
# fragments and activities are AndroidX ones (AndroidSupportInjection.inject(androidx Fragment)).
# Rewrites the support class names in the constant pools to their AndroidX names.
python3 - "$T/classes/dagger/android/support" <<'PY'
import glob, re, struct, sys
names = {'android/support/v4/app/Fragment': 'androidx/fragment/app/Fragment',
         'android/support/v4/app/DialogFragment': 'androidx/fragment/app/DialogFragment',
         'android/support/v4/app/FragmentActivity': 'androidx/fragment/app/FragmentActivity',
         'android/support/v7/app/AppCompatActivity': 'androidx/appcompat/app/AppCompatActivity',
         'android/support/v7/app/AppCompatDialogFragment': 'androidx/appcompat/app/AppCompatDialogFragment',
         'android/support/annotation/Nullable': 'androidx/annotation/Nullable'}
pattern = re.compile(r'(?<!/)(' + '|'.join(map(re.escape, sorted(names, key=len, reverse=True))) + r')(?![\w])')
sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
for path in glob.glob(sys.argv[1] + '/*.class'):
    data = open(path, 'rb').read()
    count = struct.unpack('>H', data[8:10])[0]
    out, i, k = [data[:10]], 10, 1
    while k < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack('>H', data[i + 1:i + 3])[0]
            text = pattern.sub(lambda m: names[m.group(1)], data[i + 3:i + 3 + length].decode('utf-8'))
            raw = text.encode('utf-8')
            out.append(bytes([1]) + struct.pack('>H', len(raw)) + raw)
            i += 3 + length
        else:
            out.append(data[i:i + 1 + sizes[tag]])
            i += 1 + sizes[tag]
        k += 2 if tag in (5, 6) else 1
    out.append(data[i:])
    open(path, 'wb').write(b''.join(out))
PY

# Old support library (com.android.support) next to androidx: both define the same attrs and old
# aapt fails ("already defined with incompatible format"). Turn the support copies into references.
if compgen -G "$T/aar/main/com.android.support.*" > /dev/null; then
python3 - "$T/aar/main" <<'PY'
import glob, os, re, sys
root = sys.argv[1]
is_support = lambda f: os.path.basename(f.split('/res/')[0]).startswith('com.android.support.')
files = glob.glob(root + '/*/res/values*/*.xml')
defined = set()
for f in files:
    if not is_support(f):
        defined.update(re.findall(r'<attr[^>]*?name="([^":]+)"', open(f).read()))
attr = re.compile(r'<attr\b[^>]*?name="([^":]+)"[^>]*?(?:/>|>.*?</attr>)', re.S)
for f in filter(is_support, files):
    out, depth = [], 0
    for part in re.split(r'(<declare-styleable[^>]*>|</declare-styleable>)', open(f).read()):
        if part.startswith('<declare-styleable'): depth = 1
        elif part == '</declare-styleable>': depth = 0
        else:  # inside a styleable: keep a reference; top level: drop the duplicate definition
            part = attr.sub(lambda m: m.group(0) if m.group(1) not in defined
                            else ('<attr name="%s"/>' % m.group(1) if depth else ''), part)
        out.append(part)
    open(f, 'w').write(''.join(out))
PY
fi

EXTRA_CSV=$(IFS=:; echo "${EXTRA[*]}")
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" "${RES[@]}" -I "$FW" \
  --custom-package "$APP_PKG" --extra-packages "$EXTRA_CSV" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" -A "$BASE/src/main/assets"
echo "aapt: $(( ${#RES[@]} / 2 )) res dirs; R classes for $APP_PKG:$EXTRA_CSV"

