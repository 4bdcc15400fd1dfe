#!/bin/sh
# Unzips each AAR that maven-dependency-plugin copied to target/aar, puts its classes in
# target/classes, and links the app's resources with the AARs' through Debian's aapt into
# target/resources.ap_, writing R.java for the app and each AAR's package to target/r.
set -e
cd target
res=""
packages=""
for aar in aar/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir"
  unzip -q "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d classes; fi
  if [ -d "$dir/res" ]; then res="$res -S $dir/res"; fi
  packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
done
# This aapt is older than the AARs: it takes no <id name="x"/> in values, and its
# framework-res.apk (API 29) has no android:lStar (API 31), which androidx.core's
# ColorStateListItem names; an own attr keeps the R field that androidx.core reads.
sed -i -e 's|<id name="\([^"]*\)"/>|<item name="\1" type="id"/>|g' \
  -e 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|' aar/*/res/values/values.xml
rm -rf r
mkdir r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -J r -F resources.ap_ \
  --extra-packages "${packages#:}"
