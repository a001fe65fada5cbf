#!/usr/bin/env bash
# Unpacks the AAR dependencies (copied by maven-dependency-plugin into BUILD/aars, and the old
# support library that only uCrop's activity needs into BUILD/aars-support) and makes R:
# their classes and jars go into BUILD/classes (so javac and surefire see them), their res folders
# are linked by aapt together with the app's res into one resource package, with one R per package.
# Also writes the config that tells Robolectric where the linked resources are.
set -euo pipefail
ROOT="$(cd "$(dirname "$0")/.." && pwd)"
BUILD="${1:-$ROOT/target}"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
AAR_DIR="$BUILD/aar"
CLASSES="$BUILD/classes"
mkdir -p "$AAR_DIR" "$CLASSES"

for aar in "$BUILD"/aars/*.aar "$BUILD"/aars-support/*.aar; do
  name="$(basename "$aar" .aar)"
  dir="$AAR_DIR/$name"
  [ -f "$dir/.done" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  case "$aar" in */aars-support/*) touch "$dir/.support";; esac
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' -d "$CLASSES" 2>/dev/null || true
  done
  if [ -d "$dir/res" ]; then
    # aapt v1 rejects a few forms that newer tools accept: rewrite them in the unpacked copy only.
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
    python3 - "$dir/res" <<'PY'
import re, sys, pathlib
for f in pathlib.Path(sys.argv[1]).glob('values*/*.xml'):
    t = f.read_text(encoding='utf-8')
    def fix(m):
        seen = set()
        def attr(a):
            name = re.search(r'name="([^"]+)"', a.group(0)).group(1)
            if not name.startswith('android:'):
                return a.group(0)
            if name in seen:
                return ''
            seen.add(name)
            return re.sub(r'\s+format="[^"]*"', '', a.group(0))
        return re.sub(r'<attr\b[^>]*?/>|<attr\b[^>]*?>.*?</attr>', attr, m.group(0), flags=re.S)
    n = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', fix, t, flags=re.S)
    if n != t:
        f.write_text(n, encoding='utf-8')
for f in pathlib.Path(sys.argv[1]).glob('layout*/*.xml'):
    t = f.read_text(encoding='utf-8')
    n = re.sub(r'"@id/', '"@+id/', t)
    if n != t:
        f.write_text(n, encoding='utf-8')
PY
  fi
  touch "$dir/.done"
done
rm -f "$CLASSES/module-info.class"
find "$CLASSES" -path '*/META-INF/versions/*/module-info.class' -delete 2>/dev/null || true

# One R per library package that has resources, all from one resource table.
res_args=(); packages=()
# The old support library (only uCrop's activity needs its classes) clashes with AndroidX's
# resources of the same names: its R is made from the AndroidX ones instead of its own res.
for dir in "$AAR_DIR"/*/; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    [ -f "$dir/.support" ] || res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done
GEN="$BUILD/generated-sources/r"
rm -rf "$GEN"; mkdir -p "$GEN" "$BUILD/assets"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -I "$FRAMEWORK" -M "$ROOT/src/main/AndroidManifest.xml" \
  -S "$ROOT/src/main/res" "${res_args[@]}" \
  -J "$GEN" --extra-packages "$extra" -F "$BUILD/resources.ap_"

mkdir -p "$CLASSES/com/android/tools"
cat > "$CLASSES/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_merged_resources=$ROOT/src/main/res
android_merged_assets=$BUILD/assets
android_resource_apk=$BUILD/resources.ap_
android_custom_package=braranix.futly.top
PROPS
