#!/usr/bin/env bash
# Puts the unpacked AARs' classes on the class path (target/classes) and links the resources
# with Debian's aapt: R.java into target/generated-sources/r, the resource APK for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
res_args=(-S src/main/res)
pkgs=(com.gznb.common)
for d in stubs/*/res; do
  [ -d "$d" ] || continue
  res_args+=(-S "$d")
  pkgs+=("$(cat "${d%/res}/package")")
done
for f in $T/aar/*.aar; do
  a=${f%.aar}/
  [ -d "$a" ] && [ "$a" -nt "$f" ] || { rm -rf "$a"; unzip -qo "$f" -d "$a"; }
  [ -f "$a/classes.jar" ] && unzip -qo "$a/classes.jar" -d $T/classes
  for j in "$a"libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
  if [ -d "$a/res" ] && [ -n "$(ls -A "$a/res")" ]; then
    res_args+=(-S "$a/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$a/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -I $FRAMEWORK -J $T/generated-sources/r --extra-packages "$extra" -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.raldeto.trading
PROPS
