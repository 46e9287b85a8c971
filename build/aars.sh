#!/usr/bin/env bash
# Run by Maven before compiling. Unpacks the AARs that copy-dependencies collected in target/aar/main
# (the app's) and target/aar/test (all, the test-only ones among them): their classes go onto the
# class path (target/classes, or target/test-classes for test-only AARs), and the app's resources with
# those of each of its AARs go into one aapt run. That run writes the R classes of the AARs and the
# resources apk that Robolectric loads; the app keeps its own src/main/java/com/jaltetix/mobile/R.java.
set -euo pipefail
framework=$1
cd "$(dirname "$0")/.."
out=target/generated-sources/aapt
rm -rf target/aar/unpacked "$out"
mkdir -p target/aar/unpacked "$out" target/classes target/test-classes
resources=()
packages=()
for aar in target/aar/test/*.aar; do
    name=$(basename "$aar" .aar)
    dir=target/aar/unpacked/$name
    unzip -qo "$aar" -d "$dir"
    classes=target/test-classes
    [ -f "target/aar/main/$name.aar" ] && classes=target/classes
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
    done
    [ "$classes" = target/classes ] || continue
    [ -d "$dir/res" ] && resources+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
aapt package -f -m --auto-add-overlay --non-constant-id \
    -M src/main/AndroidManifest.xml -S src/main/res "${resources[@]}" -I "$framework" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -J "$out" -F target/resources.apk
rm "$out/com/jaltetix/mobile/R.java"
