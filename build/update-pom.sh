#!/usr/bin/env bash
# Regenerates pom.xml's library block from build/roots.txt (build/resolve-deps.py).
set -euo pipefail
cd "$(dirname "$0")/.."
python3 build/resolve-deps.py build/roots.txt > target/deps.xml
python3 - <<'PY'
import re
pom = open("pom.xml").read()
deps = open("target/deps.xml").read()
start = pom.index("<!-- Libraries, flattened")
start = pom.index("\n", start) + 1
end = pom.index("    <!-- Tests -->")
open("pom.xml", "w").write(pom[:start] + deps + pom[end:])
PY
