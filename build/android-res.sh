#!/usr/bin/env bash
# Android resources for a Maven build, with Debian's aapt (v1) and the API 29 framework-res.apk.
#  1. unpacks the AARs that maven-dependency-plugin copied to OUT/aar-files/{main,test};
#     their classes.jar (and libs/*.jar) go into the class output dirs
#  2. compiles src/main/res + the res/ of every main AAR:
#       OUT/resources.ap_   binary resources (resources.arsc, compiled XML, manifest)
#       OUT/gen/            R.java of every library package (compiled with the app)
#       OUT/app-R.java      the R aapt made for the app package: kept only to compare,
#                           the hand-written src/main/java/<app>/R.java is compiled instead
#  3. fails if any int in the hand-written R differs from what aapt assigned
# usage: android-res.sh BASEDIR OUT_DIR CLASSES_DIR TEST_CLASSES_DIR
# env:   AAPT_PATCH=0        use the stock aapt (then attr must be type 0x01, see below)
#        ALLOW_R_MISMATCH=1  report R differences without failing
set -euo pipefail
BASE=$1 OUT=$2 CLASSES=$3 TEST_CLASSES=$4
AAPT=${AAPT:-aapt}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
GIVEN_R=$BASE/src/main/java/${APP_PKG//.//}/R.java

need() { echo "android-res: $1 missing: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
command -v "$AAPT" >/dev/null || need aapt
[ -f "$FRAMEWORK" ] || need "$FRAMEWORK"
command -v unzip >/dev/null || need unzip

# ---- 1. AARs --------------------------------------------------------------------------
unpack_aars() {   # $1 dir of .aar files, $2 where to unpack them, $3 class output dir
  rm -rf "$2"; mkdir -p "$2" "$3"
  local aar dir jar
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    dir=$2/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$3"; fi
    done
  done
}
unpack_aars "$OUT/aar-files/main" "$OUT/aars/main" "$CLASSES"
unpack_aars "$OUT/aar-files/test" "$OUT/aars/test" "$TEST_CLASSES"

# ---- 2. resources ---------------------------------------------------------------------
rm -rf "$OUT/staged-res" "$OUT/gen" "$OUT/resources.ap_"
mkdir -p "$OUT/staged-res" "$OUT/gen"

# AAR res/ is written for aapt2; rewrite the aapt2-only forms that aapt v1 rejects.
fix_res() {
  local dir=$1
  # <id name="x"/>                      -> <item type="id" name="x"/>     ("Found tag id where item is expected")
  # <attr format=".." name="android:x"/> -> <attr name="android:x"/>      ("Attribute android:x has already been defined")
  # <dimen name="x">30%</dimen>          -> fraction item                 ("Fraction types not allowed")
  find "$dir" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
    -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
  # @id/x used before the @+id/x that declares it ("No resource found that matches the given name")
  find "$dir" -name '*.xml' ! -path '*/values*' -exec sed -i -E 's#="@id/#="@+id/#g' {} +
  # -v30 and newer resources refer to framework resources API 29 lacks (@android:color/system_*)
  find "$dir" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended \
    -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?' -exec rm -rf {} +
}

RES_ARGS=()
PKGS=()
for aar in "$OUT"/aars/main/*/; do
  name=$(basename "$aar")
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    cp -r "$aar/res" "$OUT/staged-res/$name"
    fix_res "$OUT/staged-res/$name"
    RES_ARGS+=(-S "$OUT/staged-res/$name")
  fi
  # an R class only for libraries that have one (R.txt not empty, or no R.txt at all)
  if [ -s "$aar/R.txt" ] || [ ! -e "$aar/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
    if [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ]; then PKGS+=("$pkg"); fi
  fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

ASSET_ARGS=()
[ -d "$BASE/src/main/assets" ] && ASSET_ARGS=(-A "$BASE/src/main/assets")

# Stock aapt v1 aborts with "First type is not attr!" unless type 0x01 is attr, but the
# given R has anim=0x7f01, attr=0x7f04. Debian's libaapt.so.0 is copied and that single
# check (a conditional jump to __android_log_assert in ResourceTable::assignResourceIds)
# is replaced by a NOP; the copy is loaded through LD_LIBRARY_PATH (aapt has only a RUNPATH).
if [ "${AAPT_PATCH:-1}" = 1 ]; then
  lib=/usr/lib/$(uname -m)-linux-gnu/android/libaapt.so.0
  case "$(sha256sum "$lib" | cut -d' ' -f1)" in   # Debian bookworm aapt 1:10.0.0+r36-10
    35594acbfc671bb98104d14e0be42cddbd9662b81e13308e339489b287af6c88)   # amd64: jne rel32
      off=0x78a30 old=0f85ce020000 new='\x66\x0f\x1f\x44\x00\x00' ;;
    4fd36bf0e49d428119864548534cb8fb83dd0e9c3529651986cbeeb64a7eb9bd)   # arm64: b.ne
      off=0x70484 old=a10f0054 new='\x1f\x20\x03\xd5' ;;
    *) echo "android-res: unknown $lib: no patch for it (AAPT_PATCH=0 runs stock aapt)" >&2; exit 1 ;;
  esac
  mkdir -p "$OUT/aapt-lib"
  cp "$lib" "$OUT/aapt-lib/libaapt.so.0"
  [ "$(od -An -tx1 -j $((off)) -N $(( ${#old} / 2 )) "$lib" | tr -d ' \n')" = "$old" ] \
    || { echo "android-res: unexpected bytes at $off in $lib" >&2; exit 1; }
  printf "$new" | dd of="$OUT/aapt-lib/libaapt.so.0" bs=1 seek=$((off)) conv=notrunc status=none
  export LD_LIBRARY_PATH=$OUT/aapt-lib${LD_LIBRARY_PATH:+:$LD_LIBRARY_PATH}
fi

# framework attrs newer than API 29 that libraries declare-styleable (core >= 1.7: android:lStar),
# in a stand-in "android" package built with aapt -x, given as a second -I
mkdir -p "$OUT/fw-extra/res/values"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$OUT/fw-extra/AndroidManifest.xml"
echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' > "$OUT/fw-extra/res/values/attrs.xml"
"$AAPT" package -f -x -M "$OUT/fw-extra/AndroidManifest.xml" -S "$OUT/fw-extra/res" -F "$OUT/fw-extra/android-extra.apk"

# App res first: with several -S the first match wins, so the app overrides libraries.
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  -S "$APP_RES" "${RES_ARGS[@]}" \
  "${ASSET_ARGS[@]}" \
  -I "$FRAMEWORK" -I "$OUT/fw-extra/android-extra.apk" \
  --extra-packages "$EXTRA" \
  -J "$OUT/gen" \
  -F "$OUT/resources.ap_" 2> >(grep -v '^ResourceType W' >&2)

mv "$OUT/gen/${APP_PKG//.//}/R.java" "$OUT/app-R.java"
echo "android-res: $(find "$OUT/gen" -name R.java | wc -l) library R classes, $OUT/resources.ap_"

# ---- 3. the hand-written R must match (styleable skipped) ------------------------------
# Resources are defined only where the program uses them: an id of the given R that no
# resource defines is only counted; one that aapt numbered otherwise fails the build.
if [ -f "$GIVEN_R" ]; then
  awk '
    FNR == 1 { file++ }
    /public static final class [A-Za-z_]+/ { t = $5 }
    t == "styleable" { next }
    file == 1 && /public static final int [A-Za-z0-9_]+=0x/ {
      split($5, kv, "="); sub(/;.*/, "", kv[2]); gen[t "/" kv[1]] = tolower(kv[2]) }
    file == 2 && /public static int [A-Za-z0-9_]+ = -?[0-9]+;/ {
      v = $6; sub(/;.*/, "", v); h = sprintf("0x%08x", v); n++
      if (!((t "/" $4) in gen)) { undefined++ }
      else if (gen[t "/" $4] != h) { printf "R check: %s/%s = %s but aapt gave %s\n", t, $4, h, gen[t "/" $4] > "/dev/stderr"; bad++ } }
    END { printf "R check: %d ids of %s compared, %d not defined, %d differ\n", n, FILENAME, undefined + 0, bad + 0; exit bad > 0 }
  ' "$OUT/app-R.java" "$GIVEN_R" || [ "${ALLOW_R_MISMATCH:-}" = 1 ]
fi
