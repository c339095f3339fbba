#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars, puts their classes on the class path
# (target/classes) and links the app's resources with theirs through Debian's aapt into
# target/resources.ap_ (read by Robolectric), writing the library R classes.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/generated-sources/aapt"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/aapt"
res_args=(-S src/main/res)
[ -d stubs/res ] && res_args+=(-S stubs/res)
packages=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$T/classes"
  for jar in "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes"
  done
  if [ -d "$dir/res" ]; then
    # aapt2-only forms that aapt v1 refuses
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' \
      -e 's/\(<attr name="android:[^"]*"\) format="[^"]*"/\1/g' \
      -e 's/<attr format="[^"]*" \(name="android:[^"]*"\)/<attr \1/g' {} +
    find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    res_args+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
[ -d stubs/res ] && packages+=($(cat stubs/aapt-packages.txt 2>/dev/null || true))
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  "${res_args[@]}" $([ -d src/main/assets ] && echo -A src/main/assets) \
  --extra-packages "$extra" \
  -J "$T/generated-sources/aapt" -F "$T/resources.ap_"
# The committed R.java is the app's R.
rm -f "$T/generated-sources/aapt/com/drarorix/transprj/trans_project/R.java"
