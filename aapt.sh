#!/bin/sh
# Unpacks the AAR dependencies' classes, links the app's resources with theirs (R classes and resources.ap_)
# and compiles the generated R classes, which the first commit's R*.java files stand in for.
set -e
cd "$(dirname "$0")"
T=${1:-target}
mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
S=""; P=""
for a in $T/aars/*.aar; do
  d=${a%.aar}; mkdir -p "$d"; unzip -qo "$a" -d "$d"; D=$(cd "$d" && pwd)
  [ -f "$d/classes.jar" ] && (cd $T/classes && unzip -qo "$D/classes.jar" -x 'META-INF/*' || [ $? -eq 11 ])
  if [ -d "$d/res" ]; then
    S="$S -S $d/res"
    P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  -F $T/resources.ap_ --extra-packages "${P#:}"
javac -nowarn -source 8 -target 8 -d $T/classes $(find $T/generated-sources/r -name '*.java') 2>&1 | grep -v '^warning' || true
A=$(cd $T && pwd)
{ echo "android_resource_apk=$A/resources.ap_"; echo "android_merged_manifest=$PWD/src/main/AndroidManifest.xml"; echo "android_custom_package=com.ixlator"; } > $T/test-classes/com/android/tools/test_config.properties
