#!/usr/bin/env bash
# The Android part of the build, run by Maven in generate-sources:
# unpacks the AARs that Maven copied to target/aars, puts their classes on the class path
# (target/classes), and runs aapt over the app's and the libraries' resources: R classes with
# constant ids, and the resource package, manifest and assets that Robolectric loads.
# Also builds the native stand-in (stubs/native) with gcc for this machine.
set -euo pipefail
framework=${1:-/usr/share/android-framework-res/framework-res.apk}
cd "$(dirname "$0")/.."
t=target
# OUT: where R and the resource package go (default target; a private folder for a quick check).
out=${OUT:-$t}
mkdir -p $t/aar $t/classes $out/generated-sources/r $t/native $t/classes/com/android/tools

res_args=(-S src/main/res)
packages=()
for aar in $t/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar/$name
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qq -o "$jar" -x 'META-INF/*' -d $t/classes 2>/dev/null || true
    done
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")

mkdir -p src/main/assets
rm -rf $out/generated-sources/r/*
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" -A src/main/assets -I "$framework" \
  --custom-package com.rennevo.expert --extra-packages "$extra" \
  -J $out/generated-sources/r -F $out/resources.ap_
[ "$out" = "$t" ] || exit 0

cat > $t/classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$(pwd)/$t/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=com.rennevo.expert
PROPS

# The native library's stand-in (stubs/native), built for this machine.
if [ -d stubs/native ]; then
  jhome=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
  gcc -shared -fPIC -O2 -I"$jhome/include" -I"$jhome/include/linux" \
    -o $t/native/libagudsiexjs3Y70Mex.so stubs/native/*.c
fi
