#!/usr/bin/env bash
# Android half of the build, run by Maven in generate-sources: unpacks every AAR that the pom copied
# to target/aars (its classes.jar and libs/*.jar into target/classes, where javac, kotlinc and the tests
# find them), compiles each AAR's res/ and src/main/res with aapt2 (Debian's aapt), links them against
# Debian's framework-res.apk into target/app.apk, generates R for the app and every library package
# with resources, and hands the APK and the manifest to Robolectric (test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/aar $t/flat $t/classes $t/generated-sources/r $t/assets/font $t/test-classes/com/android/tools
pkgs=()
overlays=()
for aar in $t/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir" "$t/flat/$name.zip"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d $t/classes; fi
    done
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    pkgs+=(--extra-packages "$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    if [ ! -f "$t/flat/$name.zip" ]; then aapt2 compile --dir "$dir/res" -o "$t/flat/$name.zip"; fi
    overlays+=(-R "$t/flat/$name.zip")
  fi
done

# The app's font asset is a copy of a font this machine has (Debian's fonts-dejavu-core).
cp /usr/share/fonts/truetype/dejavu/DejaVuSans-Bold.ttf $t/assets/font/din_bold.otf
rm -f $t/flat/app.zip
aapt2 compile --dir src/main/res -o $t/flat/app.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
  -o $t/app.apk --auto-add-overlay -A $t/assets --java $t/generated-sources/r "${pkgs[@]}" \
  "${overlays[@]}" -R $t/flat/app.zip

cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/app.apk
android_custom_package=com.sousou.night.reader
PROPS
