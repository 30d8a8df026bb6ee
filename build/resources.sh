#!/usr/bin/env bash
# Unpacks the AAR libraries (classes into target/classes or target/test-classes) and makes R and
# target/resources.ap_ with aapt from src/main/res and every AAR's res/.
set -e
cd "$(dirname "$0")/.."
out=target
res_args=()
packages=()
for kind in main test; do
  classes=$out/classes
  [ "$kind" = test ] && classes=$out/test-classes
  mkdir -p "$classes"
  for aar in $out/aars/$kind/*.aar; do
    [ -e "$aar" ] || continue
    dir=$out/aars/unpacked/$(basename "$aar" .aar)
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$classes"
    for jar in "$dir"/libs/*.jar; do [ -e "$jar" ] && unzip -q -o "$jar" -d "$classes"; done
    # support-compat is there for its classes; its resources repeat androidx core's.
    if [ "$kind" = main ] && [ -d "$dir/res" ] && [[ "$aar" != *support-compat* ]]; then
      res_args+=(-S "$dir/res")
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
  done
done
mkdir -p $out/generated-sources/r
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J $out/generated-sources/r --extra-packages "$extra" -F $out/resources.ap_
