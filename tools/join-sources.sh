#!/usr/bin/env bash
# join-sources.sh SRC_DIR OUT_DIR EXCLUDES_FILE
# Links every file under SRC_DIR into OUT_DIR (same relative path) except those matching a pattern of
# EXCLUDES_FILE (one bash glob a line, relative to SRC_DIR, '*' also crosses '/', '#' starts a comment).
# The compilers read OUT_DIR, so the list of files not yet joined to the build is kept in one place.
set -euo pipefail
src=$(realpath "$1"); out=$2; excludes=$3
patterns=()
while IFS= read -r line || [ -n "$line" ]; do
  line=${line%%#*}; line=$(echo "$line" | xargs)
  [ -n "$line" ] && patterns+=("$line")
done < "$excludes"
rm -rf "$out"; mkdir -p "$out"
cd "$src"
find . -type f \( -name '*.kt' -o -name '*.java' \) -printf '%P\n' | while IFS= read -r f; do
  for p in "${patterns[@]}"; do [[ $f == $p ]] && continue 2; done
  mkdir -p "$out/$(dirname "$f")"
  ln -s "$src/$f" "$out/$f"
done
