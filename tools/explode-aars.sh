#!/usr/bin/env bash
# explode-aars.sh AAR_DIR OUT_DIR [CLASSES_DIR]
# Unzips every AAR_DIR/*.aar into OUT_DIR/<file name without .aar>/ and, when CLASSES_DIR is
# given, unzips each AAR's classes.jar and libs/*.jar into CLASSES_DIR (Maven's unpack goals have
# no archiver for type "aar"). Also rewrites the few AAPT2-only forms in AAR res that aapt v1 rejects.
set -euo pipefail
aar_dir=$(realpath "$1"); mkdir -p "$2"; out_dir=$(realpath "$2"); classes_dir=${3:-}
[ -n "$classes_dir" ] && mkdir -p "$classes_dir" && classes_dir=$(realpath "$classes_dir")
JAR="${JAVA_HOME:+$JAVA_HOME/bin/}jar"
# unzip(1) is much faster than starting the JDK's jar tool ~100 times; fall back to jar
extract() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && "$JAR" xf "$1"); fi; }
shopt -s nullglob
# drop what a previous build exploded from AARs that are no longer dependencies (version changes)
for d in "$out_dir"/*/; do
  d=${d%/}; [ -f "$aar_dir/$(basename "$d").aar" ] || rm -rf "$d"
done
# CLASSES_DIR holds nothing but AAR classes: rebuild it anew so no stale class survives
[ -n "$classes_dir" ] && rm -rf "$classes_dir" && mkdir -p "$classes_dir"
for aar in "$aar_dir"/*.aar; do
  name=$(basename "$aar" .aar)
  dest="$out_dir/$name"
  if [ ! -f "$dest/.stamp" ] || [ "$aar" -nt "$dest/.stamp" ]; then
    rm -rf "$dest"; mkdir -p "$dest"
    extract "$aar" "$dest"
    # aapt v1 cannot read two AAPT2-only forms found in newer AARs' values files:
    #   <id name="x"/>                       -> <item type="id" name="x"/>
    #   <attr format="..." name="android:y"/> (redefining a framework attr's format) -> <attr name="android:y"/>
    if [ -d "$dest/res" ]; then
      find "$dest/res" -path '*/values*/*.xml' -type f -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
      # aapt v1 rejects a forward reference "@id/x" to an id that is declared (@+id) later in the
      # same layout; AAPT2 accepts it. "@+id/x" means the same thing and links in both.
      find "$dest/res" -path '*/layout*/*.xml' -type f -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
    fi
    touch "$dest/.stamp"
  fi
  if [ -n "$classes_dir" ]; then
    for j in "$dest/classes.jar" "$dest"/libs/*.jar; do
      [ -f "$j" ] || continue
      extract "$j" "$classes_dir"
    done
  fi
done
if [ -n "$classes_dir" ]; then
  # signatures and module descriptors of the merged jars are meaningless in one directory
  rm -f "$classes_dir"/META-INF/*.SF "$classes_dir"/META-INF/*.RSA "$classes_dir"/META-INF/*.DSA \
        "$classes_dir"/META-INF/MANIFEST.MF "$classes_dir"/module-info.class
fi
