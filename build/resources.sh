#!/bin/bash
# Unpacks the AARs that Maven copied (target/aar), puts their classes on the class paths
# and runs aapt once over the app's and the AARs' resources: R.java for every package and
# the resource apk that Robolectric loads (see src/test/resources/com/android/tools).
set -e
base="$1"; t="$base/target"
fw=/usr/share/android-framework-res/framework-res.apk
rm -rf "$t/aar-x" "$t/assets" "$t/generated-sources/r"
mkdir -p "$t/aar-x" "$t/classes" "$t/test-classes" "$t/generated-sources/r" "$t/assets"
[ -d "$base/src/main/assets" ] && cp -r "$base/src/main/assets/." "$t/assets/"
pkgs=""; res=()
for scope in compile test; do
  dest="$t/classes"; [ "$scope" = test ] && dest="$t/test-classes"
  [ -d "$t/aar/$scope" ] || continue
  for aar in $(find "$t/aar/$scope" -name '*.aar' | sort); do
    d="$t/aar-x/$(basename "$aar" .aar)"
    mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$dest" -x "META-INF/*" || [ $? = 11 ]; fi
    done
    [ "$scope" = test ] && continue
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && pkgs="$pkgs:$p"
    [ -d "$d/res" ] && res+=(-S "$d/res")
    [ -d "$d/assets" ] && cp -r "$d/assets/." "$t/assets/"
  done
done
app=(); [ -d "$base/src/main/res" ] && app=(-S "$base/src/main/res")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$fw" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_" -A "$t/assets" \
  --extra-packages "${pkgs#:}" "${app[@]}" "${res[@]}"
