#!/usr/bin/env bash
# Android build step for a plain Maven build; run by exec-maven-plugin in generate-sources.
#   $1 = build directory (target).  Needs: aapt, android-framework-res (see install-android-tools.sh).
# 1. unpacks the AARs that maven-dependency-plugin copied to target/aar-files/{main,test}
# 2. classes.jar + libs/*.jar: main AARs -> target/classes, test AARs -> target/test-classes
#    (target/classes is on Maven's compile and test class paths; target/test-classes on the test one)
# 3. copies each main AAR's res/ to target/aar-res/<aar>/ and rewrites what only aapt2 accepts
# 4. aapt: R.java for the app package and every library package, plus the resource apk (with assets)
# 5. writes com/android/tools/test_config.properties, which Robolectric reads from the class path
# 6. copies src/main/java and stubs/*/ into target/app-src, less the files that build-exclude.txt
#    (or $EXCLUDE_FILE) names: a path, or a folder ending in /, relative to the project root;
#    a line !path brings a file or folder back in
set -euo pipefail
cd "$(dirname "$0")"
BASE=$(pwd)
T=$(mkdir -p "${1:-target}" && cd "${1:-target}" && pwd)
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
command -v aapt >/dev/null && [ -f "$FW" ] || {
  echo "android-prepare.sh: aapt or $FW missing; run install-android-tools.sh" >&2; exit 1; }

unzip_to() {  # archive, dest dir
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}
pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -n1; }

PKG=$(pkg_of "$MANIFEST")
rm -rf "$T/aar" "$T/aar-res" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/aar-res" "$T/classes" "$T/generated-sources/r" "$T/test-classes"

RES_ARGS=(-S "$BASE/src/main/res")
EXTRA=()
for scope in main test; do
  dest=$T/classes; [ $scope = test ] && dest=$T/test-classes
  for aar in "$T/aar-files/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar); dir=$T/aar/$name
    unzip_to "$aar" "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip_to "$jar" "$dest"
    done
    rm -f "$dest/META-INF/MANIFEST.MF"
    [ $scope = main ] || continue
    p=$(pkg_of "$dir/AndroidManifest.xml"); [ -n "$p" ] && [ "$p" != "$PKG" ] && EXTRA+=("$p")
    [ -d "$dir/res" ] || continue
    cp -r "$dir/res" "$T/aar-res/$name"
    r=$T/aar-res/$name
    # resources for API 30+ reference framework attrs/resources that the API 29 framework-res lacks
    find "$r" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended \
      -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?' -exec rm -rf {} +
    # aapt2-only syntax: <id name=.../>, a format on android: attrs, fraction <dimen>
    find "$r" -path '*/values*/*.xml' -exec perl -pi -e '
      s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
      s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
      s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
      s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;
      s{<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+%p?)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
    ' {} +
    # aapt2 resolves forward @id/ references inside a file, aapt does not: declare them
    find "$r" -name '*.xml' -not -path '*/values*' -exec perl -pi -e 's{"\@id/}{"\@+id/}g' {} +
    RES_ARGS+=(-S "$r")
  done
done

ASSET_ARGS=(); [ -d "$BASE/src/main/assets" ] && ASSET_ARGS=(-A "$BASE/src/main/assets")
EXTRA_PKGS=$(printf '%s\n' "${EXTRA[@]}" | sort -u | paste -sd: -)

aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$MANIFEST" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -I "$FW" \
  -J "$T/generated-sources/r" ${EXTRA_PKGS:+--extra-packages "$EXTRA_PKGS"} \
  -F "$T/resources.ap_"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_merged_assets=$BASE/src/main/assets
android_custom_package=$PKG
PROPS

EXCLUDE=${EXCLUDE_FILE:-$BASE/build-exclude.txt}
rm -rf "$T/app-src"; mkdir -p "$T/app-src"
{ find src/main/java -type f \( -name '*.java' -o -name '*.kt' \)
  if [ -d stubs ]; then find stubs -mindepth 2 -not -path 'stubs/backend/*' -type f \( -name '*.java' -o -name '*.kt' \); fi; } |
awk -v ex="$EXCLUDE" 'function hit(p, f) { return f == p || (p ~ /\/$/ && index(f, p) == 1) }
  BEGIN { while ((getline l < ex) > 0) { sub(/[ \t]*#.*/, "", l); if (l ~ /^!/) y[++m] = substr(l, 2); else if (l != "") x[++n] = l } }
  { for (i = 1; i <= m; i++) if (hit(y[i], $0)) { print; next }
    for (i = 1; i <= n; i++) if (hit(x[i], $0)) next; print }' |
while IFS= read -r f; do
  case "$f" in src/main/java/*) rel=${f#src/main/java/};; *) rel=${f#stubs/*/};; esac
  mkdir -p "$T/app-src/$(dirname "$rel")"; cp "$f" "$T/app-src/$rel"
done
