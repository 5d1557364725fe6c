#!/usr/bin/env bash
# Android build steps that Maven has no plugin for (run by exec-maven-plugin in generate-sources):
# unpack the AARs that copy-dependencies put in target/aars, make R and the resource table with
# Debian's aapt 10 (API 29) from src/main/res and the AARs' res, and point Robolectric at them.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
APP_PKG=com.zenrivel.bob.dyarelkher
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

rm -rf "$T/aar" "$T/res" "$T/generated-sources/r" "$T/android"
mkdir -p "$T/aar" "$T/res" "$T/generated-sources/r" "$T/android" "$T/classes" "$T/test-classes"

# Classes of each AAR (and its libs/) go to the scope's output folder; res goes to a copy that aapt 10 can read.
res_dirs=()
lib_pkgs=()
for scope_dir in "$T"/aars/*/; do
  scope=$(basename "$scope_dir")
  out="$T/classes"
  [ "$scope" = test ] && out="$T/test-classes"
  for aar in "$scope_dir"*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir="$T/aar/$name"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -q -o "$jar" -d "$out"
    done
    if [ "$scope" != test ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      cp -r "$dir/res" "$T/res/$name"
      res_dirs+=("$T/res/$name")
      lib_pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  done
done

# The app's res: aapt 1 rejects res/navigation, so graphs are compiled as xml/ and R.navigation is added below.
cp -r src/main/res "$T/res/app"
if [ -d "$T/res/app/navigation" ]; then
  mkdir -p "$T/res/app/xml"
  mv "$T/res/app/navigation/"* "$T/res/app/xml/"
  rmdir "$T/res/app/navigation"
fi

# Rewrites that make modern res compile with aapt 10.
for d in "$T/res/app" "${res_dirs[@]}"; do
  find "$d" -maxdepth 1 -type d -regex '.*-v\(3[1-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
  find "$d" -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
    s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g;
    s/<attr format="[^"]*"\s+(name="android:[^"]*")/<attr $1/g;
    %f = map { $_ => 1 } /<dimen name="([^"]*)">[0-9.]+%<\/dimen>/g;
    s/<dimen name="([^"]*)">([0-9.]+%)<\/dimen>/<item name="$1" type="fraction">$2<\/item>/g;
    s/\@dimen\/(\w+)/$f{$1} ? "\@fraction\/$1" : "\@dimen\/$1"/ge;
    s/android:lStar/android_lStar/g;
    s/\@navigation\//\@xml\//g;'
  find "$d" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r perl -pi -e 's/"\@id\//"\@+id\//g'
done
# android_lStar is declared once, as a local attr (core reads R.styleable.ColorStateListItem_android_lStar).
perl -0pi -e 's/<attr name="android_lStar"\s*\/>/<attr name="android_lStar" format="float"\/>/' \
  "$T"/res/core-1.*/values/values.xml
# Material's <macro>s are inlined.
for d in "${res_dirs[@]}"; do
  grep -rlq '<macro ' "$d" 2>/dev/null || continue
  perl -0ne 'while (/<macro name="([^"]+)">([^<]*)<\/macro>/g) { print "$1\t$2\n" }' "$d"/values/*.xml > "$T/macros.tsv"
  find "$d" -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
    BEGIN { local $/ = "\n"; open(M, "<", "'"$T"'/macros.tsv"); while (<M>) { chomp; ($k, $v) = split /\t/; $m{$k} = $v } }
    s/<macro name="[^"]+">[^<]*<\/macro>\s*//g;
    for my $i (1..3) { s/\@macro\/([A-Za-z0-9_.]+)/$m{$1}/g }'
done

args=()
for d in "$T/res/app" "${res_dirs[@]}"; do args+=(-S "$d"); done
[ -d src/main/assets ] && args+=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  "${args[@]}" -J "$T/generated-sources/r" -F "$T/android/resources.ap_"

# R's nested classes are made non-final so that each library package's R can extend them (same ids).
R="$T/generated-sources/r/${APP_PKG//.//}/R.java"
perl -pi -e 's/public static final class (\w+) \{/public static class $1 {/' "$R"
nav=""
for g in src/main/res/navigation/*.xml; do
  [ -e "$g" ] || continue
  g=$(basename "$g" .xml)
  nav+="        public static final int $g=$(perl -0ne 'print $1 if /class xml \{.*?int '"$g"'=(0x[0-9a-f]+);/s' "$R");"$'\n'
done
perl -0pi -e 's/\}\s*$/    public static class navigation {\n'"${nav//$'\n'/\\n}"'\n    }\n}\n/' "$R"
classes=$(perl -ne 'print "$1\n" if /public static class (\w+) \{/' "$R")
for pkg in $(printf '%s\n' "${lib_pkgs[@]}" | sort -u); do
  [ "$pkg" = "$APP_PKG" ] && continue
  f="$T/generated-sources/r/${pkg//.//}/R.java"
  mkdir -p "$(dirname "$f")"
  {
    echo "package $pkg;"
    echo "public final class R {"
    for c in $classes; do echo "    public static class $c extends $APP_PKG.R.$c {}"; done
    echo "}"
  } > "$f"
done

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/android/resources.ap_
android_custom_package=$APP_PKG
EOF
