#!/bin/bash
# Explodes the AARs that Maven copied, puts their classes on the class paths, and runs aapt
# over the app's res and each AAR's res to make R and the resource apk for Robolectric.
# Usage: build/aapt.sh <build directory>
set -e
BD="$1"
cd "$(dirname "$0")/.."
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
RES_ARGS=()
PKGS="com.ch999.jiujibase:com.ch999.home:com.ch999.imjiuji:com.ch999.msgcenter:com.ch999.user:com.ch999.product:com.ch999.order:com.ch999.cart:com.ch999.live"
mkdir -p "$BD/aar" "$BD/classes" "$BD/test-classes" "$BD/generated-sources/r"
for aar in "$BD"/aars/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir="$BD/aar/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
        -e 's#<id name=#<item type="id" name=#g' \
        -e 's#(<attr name="android:[A-Za-z]+")[^>]*format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[A-Za-z]+")#<attr \1#g' {} +
      find "$dir/res" -name '*.xml' -path '*layout*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
  fi
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$BD/classes" -x 'META-INF/*' 2>/dev/null || true
  for lib in "$dir"/libs/*.jar; do [ -e "$lib" ] && unzip -q -o "$lib" -d "$BD/classes" -x 'META-INF/*' 2>/dev/null || true; done
  case "$name" in support-*|viewpager-28*|customview-28*) continue ;; esac
  if [ -d "$dir/res" ]; then
    RES_ARGS+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && PKGS="$PKGS:$pkg"
  fi
done
for aar in "$BD"/test-aars/*.aar; do
  [ -e "$aar" ] || continue
  dir="$BD/aar/test-$(basename "$aar" .aar)"
  mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$BD/test-classes" -x 'META-INF/*' 2>/dev/null || true
done
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  -S src/main/res "${RES_ARGS[@]}" "${ASSETS[@]}" -J "$BD/generated-sources/r" -F "$BD/resources.ap_" \
  --extra-packages "$PKGS"
