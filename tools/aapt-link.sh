#!/usr/bin/env bash
# aapt-link.sh MANIFEST APP_RES AARS_DIR GEN_DIR OUT_AP_ [ASSETS_DIR]
# Links the app's resources with those of every exploded AAR under AARS_DIR (one dir per AAR, the
# first -S wins on a clash, so the app's res come first) using Debian's aapt v1 against the framework
# in FRAMEWORK_RES (default: Debian's API 29 framework-res.apk). Writes the app's R.java into GEN_DIR,
# then (GenLibR.java) one R.java per AAR package holding that library's R.txt symbols with the final
# ids (and a full copy of the app's R for each package of EXTRA_PACKAGES, colon-separated), and the resources apk (resources.arsc + compiled XML + assets) to OUT_AP_ for Robolectric.
set -euo pipefail
manifest=$1; app_res=$2; aars=$3; gen=$4; out=$5; assets=${6:-}
here=$(cd "$(dirname "$0")" && pwd)
AAPT=${AAPT:-aapt}
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
JAVA="${JAVA_HOME:+$JAVA_HOME/bin/}java"
args=(-S "$app_res")
shopt -s nullglob
for d in "$aars"/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then args+=(-S "$d/res"); fi
done
symbols="$gen.symbols"
rm -rf "$gen" "$symbols"; mkdir -p "$gen" "$symbols" "$(dirname "$out")"
asset_args=()
if [ -n "$assets" ]; then
  # each AAR's assets join the app's, as the Android build merges them (the app's win on a clash)
  mkdir -p "$assets"
  for d in "$aars"/*/; do
    d=${d%/}
    if [ -d "$d/assets" ]; then cp -rn "$d/assets/." "$assets/"; fi
  done
  asset_args=(-A "$assets")
fi
"$AAPT" package -f -m --auto-add-overlay \
  -M "$manifest" "${args[@]}" "${asset_args[@]}" \
  ${EXTRA_PACKAGES:+--extra-packages "$EXTRA_PACKAGES"} \
  -I "$FRAMEWORK" -J "$gen" -F "$out" --output-text-symbols "$symbols"
"$JAVA" "$here/GenLibR.java" "$symbols/R.txt" "$gen" "$aars"
