# Builds, packs resources under R.java's ids, runs the Robolectric test.
set -e
mvn -q test-compile
rm -rf target/res && cp -r src/main/res target/res
awk '/class [a-z]+ \{/{t=$5} /int /{sub(";","");print "<public type=\""t"\" name=\""$4"\" id=\""$6"\"/>";if(t=="id")print "<item type=\"id\" name=\""$4"\"/>"}
BEGIN{print "<resources>"} END{print "</resources>"}' src/main/java/com/ralnerex/science10683/R.java >target/res/values/public.xml
m=~/.m2/repository
aapt p -f -M src/main/AndroidManifest.xml -S target/res -I $m/org/robolectric/android-all/14-*/*.jar -F target/app.apk
unzip -p $m/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar | (cd target/test-classes && jar x)
mvn test
