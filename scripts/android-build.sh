#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that the pom declares (classes into
# the class path, resources aside) and runs aapt over the app's resources and theirs, which makes
# R.java for the app and every library package, and the resources apk that Robolectric reads.
set -euo pipefail
framework_res="$1"
target=target
classes=$target/classes
test_classes=$target/test-classes
mkdir -p "$classes" "$test_classes" "$target/aars" "$target/generated-sources/r"

unpack() { # aar, classes dir
  local aar="$1" out="$2" name dir
  name=$(basename "$aar" .aar)
  dir=$target/aars/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    touch "$dir/.done"
  fi
  if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d "$out" >/dev/null; fi
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$out" >/dev/null; done
  rm -rf "$out/META-INF"
  return 0
}

main_names=" "
for aar in "$target"/aar/main/*.aar; do
  unpack "$aar" "$classes"
  main_names+="$(basename "$aar") "
done
for aar in "$target"/aar/test/*.aar; do
  case "$main_names" in *" $(basename "$aar") "*) continue ;; esac
  unpack "$aar" "$test_classes"
done

res_args=(-S src/main/res)
packages=()
for aar in "$target"/aar/main/*.aar; do
  dir=$target/aars/$(basename "$aar" .aar)
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
asset_args=()
[ -d src/main/assets ] && asset_args=(-A src/main/assets)
extra=$(IFS=:; echo "${packages[*]}")

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  "${res_args[@]}" "${asset_args[@]}" -I "$framework_res" \
  --custom-package com.jalvivo.betterrunning --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
