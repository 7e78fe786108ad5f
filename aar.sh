#!/bin/sh
# Called by pom.xml (exec-maven-plugin) with AAPT FRAMEWORK_RES SRC AAR_DIR CLASSES R_DIR APK set.
# 1. unpack each AAR in $AAR_DIR; its classes.jar and libs/*.jar go into $CLASSES
# 2. aapt: app res + every AAR's res -> $APK, R.java (non-final ids) for each library package, final ids for the app
set -eu
S=""; PKGS=""
mkdir -p "$CLASSES"
for a in "$AAR_DIR"/*.aar; do
  d="${a%.aar}"
  rm -rf "$d"; unzip -qo "$a" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$CLASSES"; fi
  done
  [ -n "$(ls -A "$d/res" 2>/dev/null)" ] || continue          # no res/ -> no R class needed
  # aapt2-only shorthand <id name="x"/> (lifecycle 2.3, savedstate 1.1) -> aapt v1 form <item type="id" name="x"/>
  find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
  S="$S -S $d/res"
  PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
done
rm -f "$CLASSES/module-info.class"
rm -rf "$R_DIR"; mkdir -p "$R_DIR"
ASSETS=""; [ -d "$SRC/assets" ] && ASSETS="-A $SRC/assets"
"$AAPT" package -f -m --auto-add-overlay --non-constant-id \
  -M "$SRC/AndroidManifest.xml" -I "$FRAMEWORK_RES" \
  -S "$SRC/res" $S $ASSETS \
  --extra-packages "${PKGS#:}" -J "$R_DIR" -F "$APK"
# the app's own R again, with constant ids (its switch statements need them): same inputs, same ids
"$AAPT" package -f -m --auto-add-overlay \
  -M "$SRC/AndroidManifest.xml" -I "$FRAMEWORK_RES" \
  -S "$SRC/res" $S -J "$R_DIR"
