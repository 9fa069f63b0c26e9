#!/usr/bin/env bash
# Runs before compilation (pom.xml, generate-sources): lays out the sources that the build
# compiles (src/main/java less left-out.txt), unpacks the AARs' classes onto the class path and
# compiles the resources (build/resources.py).
set -euo pipefail
cd "$(dirname "$0")/.."
repo="$1"
t=target

# Sources: every file under src/main/java that left-out.txt does not name.
rm -rf $t/app-src && mkdir -p $t/app-src
comm -23 <(cd src/main/java && find . -name '*.java' -o -name '*.kt' | sed 's|^\./||' | sort) \
         <(sed 's/#.*//; s/[[:space:]]*$//' left-out.txt | grep -v '^$' | sed 's|^src/main/java/||' | sort) |
  tar -C src/main/java -cf - -T - | tar -C $t/app-src -xf -
# Stand-ins for outside code that can't be had (stubs/java) are compiled with the app.
[ -d stubs/java ] && cp -r stubs/java/. $t/app-src/

# Stand-in for the native library that ApplicationClass loads (stubs/native-lib).
mkdir -p $t/native
[ $t/native/libnative-lib.so -nt stubs/native-lib/native-lib.c ] ||
  gcc -shared -fPIC -o $t/native/libnative-lib.so stubs/native-lib/native-lib.c

# AARs: classes.jar and libs/*.jar go into target/classes, each kotlin_module under a name of
# its own, META-INF/services files joined.
mkdir -p $t/aar $t/classes/META-INF/services
for aar in $t/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar/$name
  [ -f "$dir/.done" ] && continue
  rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    x=$(mktemp -d)
    unzip -qq -o "$jar" -d "$x" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' 2>/dev/null
    if [ -d "$x/META-INF" ]; then
      for m in "$x"/META-INF/*.kotlin_module; do [ -f "$m" ] && mv "$m" "$x/META-INF/$name-$(basename "$m")"; done
      if [ -d "$x/META-INF/services" ]; then
        for s in "$x"/META-INF/services/*; do cat "$s" >> "$t/classes/META-INF/services/$(basename "$s")"; echo >> "$t/classes/META-INF/services/$(basename "$s")"; done
        rm -rf "$x/META-INF/services"
      fi
    fi
    (cd "$x" && find . -type f) >> $t/aar-files.txt
    cp -r "$x"/. $t/classes/ && rm -rf "$x"
  done
  touch "$dir/.done"
done
(cd $t/classes && find ./META-INF/services -type f) >> $t/aar-files.txt

# Class files of an earlier build of the app go, so that a file put back on left-out.txt is not
# found there: target/classes keeps only what the AARs put there.
python3 - "$t" <<'PY'
import os, sys
t = sys.argv[1]
keep = set(open(f"{t}/aar-files.txt").read().split())
for folder, _, names in os.walk(f"{t}/classes"):
    for n in names:
        rel = "./" + os.path.relpath(os.path.join(folder, n), f"{t}/classes")
        if rel not in keep:
            os.remove(os.path.join(folder, n))
PY

python3 build/resources.py "$repo"
python3 build/bindings.py
