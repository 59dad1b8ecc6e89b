#!/bin/sh
set -e
mvn -B -q package
mkdir -p target/public/values
awk '/class [a-z]+ \{/ { t = $5 }
  /int / { sub(/;/, "", $6); if (t == "style") gsub(/_/, ".", $4)
    print "<public type=\"" t "\" name=\"" $4 "\" id=\"" $6 "\"/>" }' src/main/java/com/syneria/app/R.java |
  { echo '<resources>'; cat; echo '</resources>'; } > target/public/values/public.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S target/public \
  -I ~/.m2/repository/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar \
  -F target/app.ap_
v() { sed -n "s/.* $1 = \"*\([^\";]*\).*/\1/p" src/main/java/com/syneria/app/BuildConfig.java; }
aapt dump badging target/app.ap_ |
  grep -F "package: name='$(v APPLICATION_ID)' versionCode='$(v VERSION_CODE)' versionName='$(v VERSION_NAME)'"
