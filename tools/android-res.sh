#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks the AARs that Maven copied into target/aars,
# runs Debian's aapt over the app's and the AARs' resources to make every R class and the binary resources
# file that Robolectric loads, compiles the R classes and puts the AARs' classes on the class path.
set -euo pipefail
exec </dev/null
framework=$1
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/classes $t/test-classes $t/aar $t/generated-sources/r
res_args=(-S src/main/res)
pkgs=(com.library.base_mvp com.umeng.library com.darsh.multipleimageselect com.priberio.sdk)
jars=()
unpack() { # aar file, classes dir
  local name; name=$(basename "$1" .aar)
  local dir=$t/aar/$name
  rm -rf "$dir"; mkdir -p "$dir"
  (cd "$dir" && unzip -qo "../../../$1")
  for j in "$dir/classes.jar" "$dir"/libs/*.jar; do [ -f "$j" ] && jars+=("$j:$2"); done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
}
for a in $t/aars/main/*.aar; do [ -f "$a" ] && unpack "$a" $t/classes; done
for a in $t/aars/test/*.aar; do
  [ -f "$a" ] || continue
  [ -f "$t/aars/main/$(basename "$a")" ] && continue
  unpack "$a" $t/test-classes
done
# copy-dependencies never deletes: a stale second copy would make aapt fail
rm -f $t/aars/main/*.aar $t/aars/test/*.aar
extra=$(printf '%s\n' "${pkgs[@]}" | grep -v '^com.hc.shop$' | sort -u | paste -sd:)
before=$(find $t/generated-sources/r -name R.java | sort | xargs -r cat | md5sum)
rm -rf $t/generated-sources/r/*
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
  "${res_args[@]}" $([ -d src/main/assets ] && echo -A src/main/assets) --extra-packages "$extra" \
  -J $t/generated-sources/r -F $t/resources.ap_
# R ids are constants that javac copies into every class using them: new ids mean compiling everything again
if [ "$before" != "$(find $t/generated-sources/r -name R.java | sort | xargs -r cat | md5sum)" ]; then
  rm -rf $t/classes $t/test-classes $t/maven-status; mkdir -p $t/classes $t/test-classes
fi
for j in "${jars[@]}"; do (cd "${j#*:}" && unzip -qo "../../${j%%:*}"); done
javac -nowarn -d $t/classes $(find $t/generated-sources/r -name R.java)
