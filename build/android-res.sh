#!/usr/bin/env bash
# Android build steps that Maven has no plugin for, run in generate-sources:
# the unpacked AARs' classes go onto the class path, and Debian's aapt makes R.java for the app
# and the libraries, and the resource package that Robolectric loads.
set -euo pipefail
target=$1
cd "$(dirname "$0")/.."
aars="$target/aar"
res="$target/aar-res"
gen="$target/generated-sources/r"
rm -rf "$res" "$gen"
mkdir -p "$target/classes" "$res" "$gen"

packages=cz.belsator.caller.core_ui
sources=(-S src/main/res)
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar-unpacked/$name"
  rm -rf "$dir" && mkdir -p "$dir"
  unzip -q -o "$aar" 'classes.jar' 'AndroidManifest.xml' 'res/*' -d "$dir" >/dev/null 2>&1 || true
  [ ! -f "$dir/classes.jar" ] || unzip -q -o "$dir/classes.jar" -d "$target/classes" -x 'META-INF/versions/*' 'module-info.class' 2>/dev/null || true
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    cp -r "$dir/res" "$res/$name"
    # aapt of API 29 wants ids as items and has no android:lStar (API 31).
    find "$res/$name" -name '*.xml' -path '*/values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e '/android:lStar|name="lStar"/d' {} +
    sources+=(-S "$res/$name")
    packages+=":$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  fi
done

aapt package -f -m -J "$gen" -M src/main/AndroidManifest.xml "${sources[@]}" --auto-add-overlay \
  --extra-packages "$packages" --non-constant-id \
  -I /usr/share/android-framework-res/framework-res.apk -F "$target/resources.ap_"

config="$target/test-classes/com/android/tools"
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=cz.belsator.caller
PROPS
