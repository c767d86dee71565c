#!/bin/bash
# Prepares Android bits for a plain Maven build (run by exec-maven-plugin in generate-sources).
# usage: android-prep.sh BASEDIR APP_PACKAGE EXCLUDED_R_PACKAGES (colon-separated) EXCLUDE_LIST
set -euo pipefail
B=$1; PKG=$2; SKIP_R=":${3:-}:"; EXCL=${4:-}
T=$B/target
FW=/usr/share/android-framework-res/framework-res.apk
for tool in aapt unzip java; do command -v $tool >/dev/null || { echo "android-prep: '$tool' missing (apt-get install aapt android-framework-res libjarjar-java unzip)"; exit 1; }; done
[ -f "$FW" ] || { echo "android-prep: $FW missing (apt-get install android-framework-res)"; exit 1; }
U=$T/aar-unpacked; R=$T/generated-sources/r; A=$T/android
rm -rf "$U" "$R" "$A" "$T"/kotlin-plugins/*.jar "$T/aar-classes" "$T/aar-test-classes" "$T/classes"  # no stale classes: each build compiles the staged sources afresh
mkdir -p "$U" "$R" "$A" "$T/classes" "$T/aar-classes" "$T/aar-test-classes" "$T/test-classes/com/android/tools" "$T/kotlin-plugins"

# 0. Sources: src/main/java and stubs/java, less the files named in the exclusion list (paths from BASEDIR)
S=$T/src-staged; rm -rf "$S"; mkdir -p "$S"
for d in src/main/java stubs/java; do if [ -d "$B/$d" ]; then (cd "$B/$d" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed "s|^\./|$d/|"); fi; done \
  | grep -vxF -f <(grep -v '^#' "$EXCL" 2>/dev/null | sed '/^$/d'; echo '#none') \
  | while read -r f; do r=${f#src/main/java/}; r=${r#stubs/java/}; mkdir -p "$S/$(dirname "$r")"; cp "$B/$f" "$S/$r"; done

# 1. AAR classes.jar (+ libs/*.jar) -> target/aar-classes (compile scope) or target/aar-test-classes (test-only AARs),
#    then copied into target/classes / target/test-classes for javac, surefire and the runtime.
#    kotlinc gets target/aar-classes via -classpath (it does not resolve nested classes from its own output dir).
RES_ARGS=(); PKGS=()
unpack() { # $1 = aar file, $2 = destination class dir
  local n d p; n=$(basename "$1" .aar); d=$U/$n
  [ -d "$d" ] && return 0
  unzip -q -o "$1" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qq -o "$j" -d "$2"
  done
  rm -f "$2"/META-INF/MANIFEST.MF "$2"/META-INF/*.SF "$2"/META-INF/*.RSA "$2"/META-INF/*.DSA "$2"/module-info.class
  [ -d "$d/res" ] && python3 "$(dirname "$0")/aapt1-compat.py" "$d/res"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -s "$d/R.txt" ] && [ "$p" != "$PKG" ] && [[ "$SKIP_R" != *":$p:"* ]]; then PKGS+=("$p"); fi
}
shopt -s nullglob
for aar in "$T"/aars/main/*.aar; do unpack "$aar" "$T/aar-classes"; done
for aar in "$T"/aars/test/*.aar; do unpack "$aar" "$T/aar-test-classes"; done
# Kotlin 1.7 cannot read .kotlin_module files written by Kotlin 2 (androidx.test:monitor 1.8)
rm -f "$T"/aar-test-classes/META-INF/*.kotlin_module
cp -r "$T/aar-classes/." "$T/classes/"; cp -r "$T/aar-test-classes/." "$T/test-classes/"

# 2. R.java for the app + library packages, and the binary resources apk for Robolectric
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
APP_RES=(); [ -d "$B/src/main/res" ] && APP_RES=(-S "$B/src/main/res")
ASSETS=(); [ -d "$B/src/main/assets" ] && ASSETS=(-A "$B/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$B/src/main/AndroidManifest.xml" "${APP_RES[@]}" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FW" -J "$R" ${EXTRA:+--extra-packages "$EXTRA"} -F "$A/resources.ap_"
cp "$B/src/main/AndroidManifest.xml" "$A/AndroidManifest.xml"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$A/AndroidManifest.xml
android_resource_apk=$A/resources.ap_
android_custom_package=$PKG
PROPS

# 3. Kotlin compiler plugins built for the embeddable compiler -> relocate for kotlin-maven-plugin's plain compiler
echo 'rule org.jetbrains.kotlin.com.intellij.** com.intellij.@1' > "$T/kotlin-plugins/rules.txt"
for j in "$T"/kotlin-plugins/orig/*.jar; do   # copied there by dependency:copy
  java -jar /usr/share/java/jarjar.jar process "$T/kotlin-plugins/rules.txt" "$j" "$T/kotlin-plugins/$(basename "$j" | sed 's/-[0-9].*//').jar"
done
echo "android-prep: $(ls "$U" | wc -l) AARs unpacked, R for $PKG + ${#PKGS[@]} library packages"
