#!/usr/bin/env bash
# Build step run by Maven at generate-sources: unpacks each AAR that copy-dependencies put in target/aars,
# puts its classes into target/classes and packages the app's resources with theirs by Debian's aapt.
set -euo pipefail
aars=target/aars
mkdir -p target/classes target/generated-sources/r
res=() pkgs=()
for aar in "$aars"/*.aar; do
    dir="${aar%.aar}"
    rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d target/classes
    [ -d "$dir/res" ] || continue
    # aapt v1 rejects <id name="..."/> in values; it takes the older <item type="id" .../>
    find "$dir/res" -name 'values*.xml' -exec sed -i 's/<id name=\("[^"]*"\)\s*\/>/<item type="id" name=\1\/>/g' {} +
    res+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F target/resources.ap_
# the app's R class is src/main/java/com/taltavel/judgeapp/R.java
rm -f target/generated-sources/r/com/taltavel/judgeapp/R.java
