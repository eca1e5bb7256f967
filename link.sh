# Links src/main/res at the ids R.java holds; puts androidx.test:monitor's classes on the test class path.
set -e
awk '/ class /{t=$5} /0x7f/{n=$4; if (t == "style") gsub("_", ".", n); sub(";", "", $6); print "mx.elmevex.lecturia.cobao.maestro:" t "/" n " = " $6}' src/main/java/mx/elmevex/lecturia/cobao/maestro/R.java > target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $1/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/app.ap_ target/res.zip
mkdir -p target/test-classes
cd target
jar xf $1/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar
cd test-classes
jar xf ../classes.jar
