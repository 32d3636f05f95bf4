#!/usr/bin/env bash
# Called by maven-antrun (generate-sources): android-build.sh BASEDIR TARGET FRAMEWORK_RES APP_PACKAGE JAVA_HOME
# 1. copies src/main/java, less the files named in build/left-out.txt, and stubs/java to TARGET/app-src;
# 2. merges each AAR's classes.jar (and libs/*.jar) into TARGET/classes (main) or TARGET/test-classes (test);
# 3. links the libraries' and the app's resources with aapt2 into TARGET/android-res/resources.ap_, writes R
#    for the app and every library package, and test_config.properties so that Robolectric loads them.
set -euo pipefail
base=$1 target=$2 framework=$3 pkg=$4 jhome=$5
res=$target/android-res

# 1. sources
rm -rf "$target/app-src"; mkdir -p "$target/app-src"
{ grep -v '^\s*#' "$base/build/left-out.txt" || true; } | sed 's/\s.*//; /^$/d' | sort -u > "$target/left-out.paths"
(cd "$base/src/main/java" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' | sort \
  | grep -vxFf "$target/left-out.paths" > "$target/app-src.list" || true
 tar -cf - -T "$target/app-src.list" | tar -xf - -C "$target/app-src")
# stand-ins for outside SDKs that no registry serves (see README) build with the app
[ -d "$base/stubs/java" ] && cp -r "$base/stubs/java/." "$target/app-src/"
echo "android-build: $(wc -l < "$target/app-src.list") source files, $(wc -l < "$target/left-out.paths") left out"

# 2. AAR classes (once per set of AARs; the first copy of a class wins)
for kind in main test; do
  dir=$target/aar/$kind out=$target/classes
  [ $kind = test ] && out=$target/test-classes
  mkdir -p "$dir" "$out"
  stamp=$dir/.merged; list=$(ls "$dir"/*.aar 2>/dev/null | sort || true)
  if [ $kind = main ] && [ -f "$stamp" ] && [ "$(cat "$stamp")" = "$list" ] && [ -f "$dir/.classes" ]; then
    # drop the app's classes of an earlier build, so that a file now left out leaves no class behind
    (cd "$out" && find . -name '*.class' | sort | comm -23 - "$dir/.classes" | xargs -r rm -f); continue
  fi
  if [ $kind = test ] && [ -f "$stamp" ] && [ "$(cat "$stamp")" = "$list" ]; then continue; fi
  if [ $kind = main ]; then rm -rf "$out"; mkdir -p "$out"; fi
  for aar in $list; do
    name=$(basename "$aar" .aar); rm -rf "$dir/$name"; mkdir -p "$dir/$name"
    unzip -q -o "$aar" -d "$dir/$name"
    for jar in "$dir/$name/classes.jar" "$dir/$name"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -n "$jar" -x 'META-INF/MANIFEST.MF' -d "$out" 2>/dev/null || true
    done
  done
  echo "$list" > "$stamp"
  if [ $kind = main ]; then (cd "$out" && find . -name '*.class' | sort > "$dir/.classes"); fi
done

# 3. resources
mkdir -p "$res/compiled" "$res/gen"
if [ ! -f "$res/framework-extra.apk" ]; then
  aapt2 compile --dir "$base/build/framework-extra/res" -o "$res/framework-extra.zip"
  aapt2 link -x -o "$res/framework-extra.apk" --manifest "$base/build/framework-extra/AndroidManifest.xml" "$res/framework-extra.zip"
fi
overlays=() extra=()
for d in "$target"/aar/main/*/; do
  name=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    [ -f "$res/compiled/$name.zip" ] || aapt2 compile --dir "$d/res" -o "$res/compiled/$name.zip"
    overlays+=(-R "$res/compiled/$name.zip")
  fi
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    p=$(grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && [ "$p" != "$pkg" ] && extra+=("$p")
  fi
done
rm -f "$res/compiled/app.zip"
if [ -d "$base/src/main/res" ]; then
  aapt2 compile --dir "$base/src/main/res" -o "$res/compiled/app.zip"
  overlays+=(-R "$res/compiled/app.zip")
fi
rm -rf "$res/gen"; mkdir -p "$res/gen" "$res/assets"
aapt2 link -o "$res/resources.ap_" -I "$framework" -I "$res/framework-extra.apk" \
  --manifest "$base/src/main/AndroidManifest.xml" --min-sdk-version 24 --target-sdk-version 34 \
  --auto-add-overlay --java "$res/gen" --custom-package "$pkg" \
  --extra-packages "$(printf '%s\n' "${extra[@]}" | sort -u | paste -sd:)" "${overlays[@]}"
find "$res/gen" -name R.java > "$res/r-sources.txt"
"$jhome/bin/javac" -nowarn -encoding UTF-8 --release 17 -d "$target/classes" @"$res/r-sources.txt"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$res/assets
android_resource_apk=$res/resources.ap_
android_custom_package=$pkg
EOF
