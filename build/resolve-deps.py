#!/usr/bin/env python3
"""Flattens the libraries' dependency graph into pinned direct dependencies for pom.xml.

Maven cannot resolve androidx's POMs (hard ranges, AAR dependencies without a type, Kotlin
multiplatform roots), so this reads each library's Gradle module metadata (or its POM where a
library has none), takes the highest version of every module that is asked for, follows Kotlin
multiplatform roots to their Android or JVM artifact, and prints <dependency> elements.
Usage: build/resolve-deps.py roots.txt  (one group:artifact:version a line; '#' comments;
'!group:artifact' drops a module and what only it brings)
"""
import json, os, re, sys, urllib.request, xml.etree.ElementTree as ET

REPO = "https://repo1.maven.org/maven2"
CACHE = os.path.expanduser("~/.m2/resolve-cache")
os.makedirs(CACHE, exist_ok=True)


def fetch(path):
    local = os.path.join(CACHE, path.replace("/", "_"))
    if os.path.exists(local):
        data = open(local, "rb").read()
        return None if data == b"404" else data
    try:
        data = urllib.request.urlopen(f"{REPO}/{path}", timeout=60).read()
    except urllib.error.HTTPError as e:
        if e.code != 404:
            raise
        data = b"404"
    open(local, "wb").write(data)
    return None if data == b"404" else data


def vkey(v):
    parts = re.split(r"[.\-]", v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((2, int(p), ""))
        else:
            rank = {"alpha": -4, "beta": -3, "rc": -2, "android": 1, "jre": 1}.get(re.sub(r"\d+", "", p.lower()), 0)
            out.append((rank, 0, p))
    return out


def gpath(g, a, v, ext):
    return f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"


def pom_info(g, a, v, depth=0):
    data = fetch(gpath(g, a, v, "pom"))
    if data is None:
        return None
    data = re.sub(rb'xmlns="[^"]+"', b"", data, count=1)
    root = ET.fromstring(data)
    props = {"project.version": v, "version": v, "project.groupId": g}
    managed = {}
    parent = root.find("parent")
    if parent is not None and depth < 6:
        pi = pom_info(parent.findtext("groupId"), parent.findtext("artifactId"), parent.findtext("version"), depth + 1)
        if pi:
            props.update(pi["props"]); managed.update(pi["managed"])
        props["project.parent.version"] = parent.findtext("version")
    for p in root.findall("properties/*"):
        props[p.tag] = (p.text or "").strip()
    sub = lambda s: re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s or "")
    for d in root.findall("dependencyManagement/dependencies/dependency"):
        dg, da, dv = sub(d.findtext("groupId")), sub(d.findtext("artifactId")), sub(d.findtext("version"))
        if d.findtext("scope") == "import" and depth < 6:
            bi = pom_info(dg, da, dv, depth + 1)
            if bi:
                for k, val in bi["managed"].items():
                    managed.setdefault(k, val)
        else:
            managed[(dg, da)] = dv
    deps = []
    for d in root.findall("dependencies/dependency"):
        if d.findtext("optional") == "true" or (d.findtext("scope") or "compile") not in ("compile", "runtime"):
            continue
        dg, da = sub(d.findtext("groupId")), sub(d.findtext("artifactId"))
        dv = sub(d.findtext("version")) or managed.get((dg, da), "")
        deps.append((dg, da, dv.strip("[]()").split(",")[0]))
    return {"props": props, "managed": managed, "deps": deps, "packaging": root.findtext("packaging") or "jar"}


def module_info(g, a, v):
    data = fetch(gpath(g, a, v, "module"))
    if data is None:
        return None
    m = json.loads(data)
    best = None
    for var in m.get("variants", []):
        at = var.get("attributes", {})
        if at.get("org.gradle.usage") not in ("java-runtime", "java-api"):
            continue
        if at.get("org.gradle.category", "library") != "library":
            continue
        plat = at.get("org.jetbrains.kotlin.platform.type")
        if at.get("org.gradle.docstype") or at.get("org.gradle.libraryelements") == "jar-sources":
            continue
        score = {"androidJvm": 3, "jvm": 2, None: 1}.get(plat, -1)
        if plat is None and "release" not in var["name"].lower() and "runtime" not in var["name"].lower() and "api" not in var["name"].lower():
            score = 0
        if at.get("org.gradle.usage") == "java-runtime":
            score += 0.5
        if best is None or score > best[0]:
            best = (score, var)
    if best is None or best[0] < 0:
        return None
    var = best[1]
    if "available-at" in var:
        t = var["available-at"]
        return {"redirect": (t["group"], t["module"], t["version"])}
    deps = []
    for d in var.get("dependencies", []):
        ver = d.get("version", {})
        dv = ver.get("strictly") or ver.get("requires") or ver.get("prefers") or ""
        deps.append((d["group"], d["module"], dv.strip("[]()").split(",")[0]))
    files = [f["name"] for f in var.get("files", [])]
    ext = "aar" if any(f.endswith(".aar") for f in files) else ("jar" if files else "none")
    return {"deps": deps, "ext": ext}


def main():
    roots, drop, forced_type = [], set(), {}
    for line in open(sys.argv[1]):
        line = line.split("#", 1)[0].strip()
        if line.startswith("!"):
            drop.add(line[1:])
        elif line:
            # 'group:artifact:version@aar' forces the AAR type where the POM names no packaging.
            coords, _, forced_ext = line.partition("@")
            roots.append(tuple(coords.split(":")))
            if forced_ext:
                forced_type[tuple(coords.split(":")[:2])] = forced_ext
    forced = {(g, a): v for g, a, v in roots}
    chosen, info, queue = {}, {}, list(roots)
    while queue:
        g, a, v = queue.pop()
        if f"{g}:{a}" in drop or not v:
            continue
        if (g, a) in forced:
            v = forced[(g, a)]
        cur = chosen.get((g, a))
        if cur and vkey(cur) >= vkey(v):
            continue
        chosen[(g, a)] = v
        mi = module_info(g, a, v)
        if mi and "redirect" in mi:
            info[(g, a)] = ("redirect", None)
            queue.append(mi["redirect"])
            continue
        if mi:
            info[(g, a)] = (mi["ext"], mi["deps"])
        else:
            pi = pom_info(g, a, v)
            if pi is None:
                print(f"<!-- not found: {g}:{a}:{v} -->", file=sys.stderr)
                info[(g, a)] = ("none", [])
                continue
            ext = pi["packaging"] if pi["packaging"] in ("aar", "jar") else ("jar" if pi["packaging"] in ("bundle", "maven-plugin") else "none")
            info[(g, a)] = (ext, pi["deps"])
        queue.extend(info[(g, a)][1])
    for (g, a), v in sorted(chosen.items()):
        ext = forced_type.get((g, a)) or info.get((g, a), ("none",))[0]
        if ext in ("none", "redirect"):
            continue
        t = "\n      <type>aar</type>" if ext == "aar" else ""
        print(f"    <dependency>\n      <groupId>{g}</groupId>\n      <artifactId>{a}</artifactId>\n      <version>{v}</version>{t}\n      <exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>\n    </dependency>")


main()
