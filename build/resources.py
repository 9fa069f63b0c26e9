#!/usr/bin/env python3
"""Compiles the app's resources with the AARs' ones by Debian's aapt (called from build/prepare.sh).

- Each AAR's res/ is copied to target/aar-res/<aar>/ with the small rewrites that this aapt needs
  (macros inlined, <id> values as items, no format on android: attrs in styleables, forward @id
  references as @+id, percentages as dimen items).
- Framework resources newer than framework-res.apk (API 29) that the AARs use get their API 35 ids
  in a second framework package, target/android-extra.apk, read from android.R in android-all.
- The app's public.xml pins attrs at 0x7f04xxxx; aapt needs attr to be the lowest type id in use,
  so a first pass lists the types and the second pins one entry of each other type above it.
- Writes target/resources.ap_ and R.txt, plus.fax.android.R with the same table under the app's
  other R packages, each library's R from its R.txt with the app's ids, and Robolectric's
  test_config.properties.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

repo = sys.argv[1]
T = "target"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ANDROID_ALL = f"{repo}/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar"
APP_PACKAGE = "plus.fax.android"
APP_ALIASES = ["com.pridalin.android", "plus.alohikit.android", "com.artifex.mupdfdemo"]
GEN = f"{T}/generated-sources/r"


def read(p):
    with open(p, encoding="utf-8") as f:
        return f.read()


def write(p, s):
    os.makedirs(os.path.dirname(p), exist_ok=True)
    with open(p, "w", encoding="utf-8") as f:
        f.write(s)


def rewrite_aar_res(src, dst):
    macros = {}
    for p in glob.glob(f"{src}/values*/*.xml"):
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', read(p)):
            macros[m.group(1)] = m.group(2).strip()
    for folder, _, names in os.walk(src):
        for n in names:
            p = os.path.join(folder, n)
            out = os.path.join(dst, os.path.relpath(p, src))
            if not n.endswith(".xml"):
                os.makedirs(os.path.dirname(out), exist_ok=True)
                shutil.copyfile(p, out)
                continue
            s = read(p)
            s = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], s)
            kind = os.path.basename(folder).split("-")[0]
            if kind == "values":
                s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", s)
                s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', s)
                s = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item name="\1" type="id"/>', s)
                s = re.sub(r'<attr ([^>]*?)\s*format="[^"]*"([^>]*name="android:)', r"<attr \1\2", s)
                s = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", s)
                s = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', s)
            else:
                s = re.sub(r'"@id/', '"@+id/', s)
            write(out, s)


def framework_names():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"spec resource 0x[0-9a-f]+ android:(\w+/\w+)", out))


def android_r_ids():
    ids = {}
    with zipfile.ZipFile(ANDROID_ALL) as z:
        classes = [n for n in z.namelist() if re.fullmatch(r"android/R\$\w+\.class", n)]
    out = subprocess.run(["javap", "-constants", "-cp", ANDROID_ALL] + [c[:-6].replace("/", ".") for c in classes],
                         capture_output=True, text=True).stdout
    kind = None
    for line in out.splitlines():
        m = re.match(r"public final class android\.R\$(\w+)", line)
        if m:
            kind = m.group(1)
        m = re.search(r"public static final int (\w+) = (-?\d+);", line)
        if m and kind:
            ids[f"{kind}/{m.group(1)}"] = int(m.group(2)) & 0xFFFFFFFF
    return ids


def android_extra(res_dirs):
    """A framework package with the API 30-35 entries that the resources use, at their ids."""
    have = framework_names()
    used = set()
    pat = re.compile(r'(?:@|\?)android:(?:(\w+)/)?(\w+)|android:(\w+)="|name="android:(\w+)"')
    for d in res_dirs:
        for p in glob.glob(f"{d}/**/*.xml", recursive=True):
            for m in pat.finditer(read(p)):
                if m.group(2):
                    used.add(f"{m.group(1) or 'attr'}/{m.group(2)}")
                else:
                    used.add(f"attr/{m.group(3) or m.group(4)}")
    ids = android_r_ids()
    missing = sorted(u for u in used if u not in have and u in ids)
    vals = ['<?xml version="1.0" encoding="utf-8"?>\n<resources>']
    for u in missing:
        kind, name = u.split("/")
        if kind == "attr":
            vals.append(f'  <attr name="{name}" format="reference|color|float|dimension|boolean|integer|string|enum|flags"/>')
        elif kind == "color":
            vals.append(f'  <color name="{name}">#ff000000</color>')
        elif kind == "dimen":
            vals.append(f'  <dimen name="{name}">0dp</dimen>')
        else:
            vals.append(f'  <item type="{kind}" name="{name}"/>')
        vals.append(f'  <public type="{kind}" name="{name}" id="0x{ids[u]:08x}"/>')
    vals.append("</resources>\n")
    d = f"{T}/android-extra"
    shutil.rmtree(d, ignore_errors=True)
    write(f"{d}/res/values/values.xml", "\n".join(vals))
    write(f"{d}/AndroidManifest.xml", '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    subprocess.run(["aapt", "package", "-f", "-x", "-M", f"{d}/AndroidManifest.xml", "-S", f"{d}/res",
                    "-I", FRAMEWORK, "-F", f"{T}/android-extra.apk"], check=True)


def aapt(res_dirs, out_dir, java=False):
    os.makedirs(f"{out_dir}/gen", exist_ok=True)
    os.makedirs(GEN, exist_ok=True)
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors", "-M", "src/main/AndroidManifest.xml",
           "-I", FRAMEWORK, "-I", f"{T}/android-extra.apk", "-F", f"{out_dir}/resources.ap_",
           "--output-text-symbols", out_dir]
    for d in res_dirs:
        cmd += ["-S", d]
    if os.path.isdir("src/main/assets"):
        cmd += ["-A", "src/main/assets"]
    cmd += ["-m", "-J", GEN if java else f"{out_dir}/gen"]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.exit(r.stdout + r.stderr)


def parse_r_txt(p):
    table = {}
    for line in read(p).splitlines():
        parts = line.split(" ", 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3])
    return table


def library_r(package, symbols, app):
    lines = [f"package {package};\n", "public final class R {"]
    by_type = {}
    for line in read(symbols).splitlines():
        parts = line.split(" ", 3)
        if len(parts) == 4 and (parts[1], parts[2]) in app:
            by_type.setdefault(parts[1], []).append(parts[2])
    for kind in sorted(by_type):
        lines.append(f"  public static final class {kind} {{")
        for name in by_type[kind]:
            jtype, value = app[(kind, name)]
            lines.append(f"    public static {'final int[]' if jtype == 'int[]' else 'final int'} {name} = {value};")
        lines.append("  }")
    lines.append("}\n")
    write(f"{GEN}/{package.replace('.', '/')}/R.java", "\n".join(lines))


def main():
    aars = sorted(d for d in glob.glob(f"{T}/aar/*") if os.path.isdir(f"{d}/res"))
    res_dirs = []
    for a in aars:
        # The old support library's resources are androidx core's under older attr formats, which
        # aapt refuses beside them: only its classes are used; its R names the same entries.
        if os.path.basename(a).startswith("com.android.support."):
            continue
        dst = f"{T}/aar-res/{os.path.basename(a)}"
        if not os.path.exists(f"{dst}.done"):
            shutil.rmtree(dst, ignore_errors=True)
            rewrite_aar_res(f"{a}/res", dst)
            write(f"{dst}.done", "")
        if os.path.isdir(dst):
            res_dirs.append(dst)
    app_res = f"{T}/app-res"
    shutil.rmtree(app_res, ignore_errors=True)
    shutil.copytree("src/main/res", app_res)
    public = f"{app_res}/values/public.xml"
    pinned = read(public) if os.path.exists(public) else ""
    if not os.path.exists(f"{T}/android-extra.apk"):
        android_extra([app_res] + res_dirs)
    if pinned:
        os.remove(public)
        aapt([app_res] + res_dirs, f"{T}/aapt-pass1")
        types = sorted({k for k, _ in parse_r_txt(f"{T}/aapt-pass1/R.txt")} - {"attr", "styleable"})
        first = {}
        for kind, name in sorted(parse_r_txt(f"{T}/aapt-pass1/R.txt"), key=lambda e: (e[0], "_" in e[1], e[1])):
            first.setdefault(kind, name)
        extra = "".join(f'  <public type="{k}" name="{first[k]}" id="0x7f{5 + i:02x}0000"/>\n' for i, k in enumerate(types))
        write(public, pinned.replace("</resources>", extra + "</resources>"))
    shutil.rmtree(GEN, ignore_errors=True)
    aapt([app_res] + res_dirs, T, java=True)
    app = parse_r_txt(f"{T}/R.txt")
    app_r = read(f"{GEN}/{APP_PACKAGE.replace('.', '/')}/R.java")
    for alias in APP_ALIASES:
        write(f"{GEN}/{alias.replace('.', '/')}/R.java", app_r.replace(f"package {APP_PACKAGE};", f"package {alias};", 1))
    for a in aars + sorted(d for d in glob.glob(f"{T}/aar/*") if d not in aars):
        if not os.path.exists(f"{a}/R.txt") or not os.path.exists(f"{a}/AndroidManifest.xml"):
            continue
        package = re.search(r'package="([^"]+)"', read(f"{a}/AndroidManifest.xml")).group(1)
        if package != APP_PACKAGE and package not in APP_ALIASES:
            library_r(package, f"{a}/R.txt", app)
    here = os.getcwd()
    write(f"{T}/test-classes/com/android/tools/test_config.properties",
          f"android_merged_manifest={here}/src/main/AndroidManifest.xml\n"
          f"android_resource_apk={here}/{T}/resources.ap_\n"
          f"android_custom_package={APP_PACKAGE}\n")


main()
