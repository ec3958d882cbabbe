# Run by the build (process-sources): unpacks the AARs that Maven copied to target/dependency,
# puts their classes into target/classes, and makes R for the app and each library with Debian's aapt.
set -e
cd target
mkdir -p aar classes generated-sources/r
res=() packages=()
for f in dependency/*.aar; do
    d=aar/$(basename "$f" .aar)
    [ -d "$d" ] || (mkdir -p "$d" && cd "$d" && jar xf "../../$f")
    (cd classes && jar xf "../$d/classes.jar")
    if [ -d "$d/res" ]; then
        sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' "$d"/res/values/values.xml 2>/dev/null || true
        res+=(-S "$d/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r \
    --extra-packages "$extra" -F resources.ap_
