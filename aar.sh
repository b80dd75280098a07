#!/bin/bash
# Joins the unpacked AARs: classes into target/classes, resources linked by aapt with the app's into R and resources.ap_
set -e
t=$1; mkdir -p $t/classes $t/generated-sources/r
S=""; P=""
for f in $t/aar/*.aar; do d=${f%.aar}; mkdir -p $d; (cd $d && unzip -qo $f)
  [ -f $d/classes.jar ] && (cd $t/classes && unzip -qo $d/classes.jar -x 'META-INF/*')
  for j in $d/libs/*.jar; do [ -f "$j" ] && (cd $t/classes && unzip -qo $j -x 'META-INF/*'); done
  if [ -d $d/res ] && [ -n "$(ls $d/res)" ]; then S="$S -S $d/res"; P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"; fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${P#:} -J $t/generated-sources/r -F $t/resources.ap_
mkdir -p $t/test-classes/com/android/tools
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n' $t/resources.ap_ $PWD/src/main/AndroidManifest.xml com.weltedor.guoyutong > $t/test-classes/com/android/tools/test_config.properties
