#!/usr/bin/env bash
# Build step (Maven, generate-sources): unpacks every AAR that maven-dependency-plugin copied to
# target/aars, puts its classes into target/classes, and runs Debian's aapt over the app's and the
# libraries' resources: R classes for the app and for each library package, and the resource APK
# that Robolectric loads through com/android/tools/test_config.properties.
set -euo pipefail
base=$(pwd)
mkdir -p "${1:-target}"
target=$(cd "${1:-target}" && pwd)
manifest=$base/src/main/AndroidManifest.xml
unpacked=$target/aar
gen=$target/generated-sources/r
mkdir -p "$unpacked" "$gen" "$target/classes"
res_args=(-S "$base/src/main/res" -S "$base/stubs/res")
packages=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$unpacked/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$target/classes"
    done
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M "$manifest" "${res_args[@]}" \
  -A "$base/src/main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -J "$gen" -F "$target/resources.ap_"
mkdir -p "$target/classes/com/android/tools"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$target/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=com.alvarex.delhi
PROPS
