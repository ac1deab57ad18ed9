#!/usr/bin/env python3
"""Build step: puts the AARs' classes on the class path and makes R and the resources apk with aapt v1.

Usage: resources.py <project dir> <target dir> <framework-res.apk>

1. Each AAR in target/aars (copied there by maven-dependency-plugin) is unpacked to target/aar/<name>; its
   classes.jar and libs/*.jar are unzipped into target/classes, which is on every class path (with their
   META-INF/*.kotlin_module, which Kotlin needs to see top-level functions).
2. The AARs' res folders are copied to target/aar-res/<name>, rewritten where Debian's aapt v1 rejects them.
3. aapt packages src/main/res with those overlays into target/resources.apk and its R.txt. From that R.txt this
   writes the app's R and, for each library package, an R with the names of that AAR's R.txt and the app's ids,
   so that library code finds its own R. A styleable child that aapt v1 can't keep (a framework attr newer than
   API 29) gets an index past the app's attrs, on an id that no resource has, so it reads as unset.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

project, target, framework = sys.argv[1:4]
aars = os.path.join(target, "aars")
unpacked = os.path.join(target, "aar")
classes = os.path.join(target, "classes")
res_out = os.path.join(target, "aar-res")
gen = os.path.join(target, "generated-sources", "r")
stamp = os.path.join(target, "aar", ".stamp")


def unpack_aars():
    names = sorted(f for f in os.listdir(aars) if f.endswith(".aar"))
    if os.path.exists(stamp) and open(stamp).read() == "\n".join(names):
        return names
    shutil.rmtree(unpacked, ignore_errors=True)
    os.makedirs(classes, exist_ok=True)
    for name in names:
        dest = os.path.join(unpacked, name[:-4])
        with zipfile.ZipFile(os.path.join(aars, name)) as z:
            z.extractall(dest)
        jars = [os.path.join(dest, "classes.jar")]
        libs = os.path.join(dest, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for member in z.namelist():
                        if (member.endswith(".class") and not member.startswith("META-INF/")) \
                                or member.endswith(".kotlin_module"):
                            z.extract(member, classes)
    open(stamp, "w").write("\n".join(names))
    return names


# Qualifiers that aapt v1 (API 29) doesn't know.
NEW_QUALIFIER = re.compile(r"-v(3\d|[4-9]\d)\b|-night-v(3\d)")
ID_ITEM = re.compile(r'<id\s+name="([^"]+)"\s*/>')
MACRO = re.compile(r"<macro\b.*?</macro>", re.S)
AAPT_ATTR = re.compile(r"<aapt:attr\b")
DIMEN_PERCENT = re.compile(r'<dimen name="([^"]+)">([^<]*%)</dimen>')


def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", framework], capture_output=True, text=True).stdout
    return set(re.findall(r"android:attr/(\w+):", out))


MACROS = {}


def read_macros(names):
    for name in names:
        values = os.path.join(unpacked, name[:-4], "res", "values", "values.xml")
        if os.path.exists(values):
            for m in re.finditer(r'<macro name="(\w+)">([^<]*)</macro>', open(values, encoding="utf-8").read()):
                MACROS[m.group(1)] = m.group(2).strip()


def expand_macros(text):
    while "@macro/" in text:
        text = re.sub(r"@macro/(\w+)", lambda m: MACROS[m.group(1)], text)
    return text


def fix_values(text, known):
    text = ID_ITEM.sub(r'<item type="id" name="\1"/>', text)
    text = MACRO.sub("", text)
    text = DIMEN_PERCENT.sub(r'<item type="dimen" name="\1" format="fraction">\2</item>', text)

    # Items and attrs that name framework attributes newer than API 29.
    def drop_item(m):
        return "" if m.group(1) not in known else m.group(0)

    text = re.sub(r'<item name="android:(\w+)"[^>]*>.*?</item>', drop_item, text, flags=re.S)
    text = re.sub(r'<item name="android:(\w+)"[^>]*/>', drop_item, text)
    text = re.sub(r'<attr name="android:(\w+)"[^>]*/>', drop_item, text)

    # A framework attr inside a styleable takes no format; one styleable lists an attr once.
    def fix_styleable(m):
        body = m.group(2)
        body = re.sub(r'<attr format="[^"]*" (name="android:\w+")', r"<attr \1", body)
        body = re.sub(r'(<attr name="android:\w+")\s+format="[^"]*"', r"\1", body)
        seen, lines = set(), []
        for attr in re.finditer(r"<attr\b[^>]*?(?:/>|>.*?</attr>)", body, re.S):
            name = re.search(r'name="([^"]+)"', attr.group(0)).group(1)
            if name not in seen:
                seen.add(name)
                lines.append(attr.group(0))
        return m.group(1) + "\n".join(lines) + m.group(3)

    text = re.sub(r"(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", fix_styleable, text, flags=re.S)
    return text


def still_drawable(text):
    """An animated vector with inline parts (which need aapt2) becomes its still drawable."""
    ns = 'xmlns:android="http://schemas.android.com/apk/res/android"'
    inline = re.search(r'<aapt:attr name="android:drawable">\s*(<vector\b)(.*?</vector>)', text, re.S)
    if inline:
        return '<?xml version="1.0" encoding="utf-8"?>\n<vector ' + ns + inline.group(2)
    ref = re.search(r'android:drawable="(@drawable/\w+)"', text)
    return '<?xml version="1.0" encoding="utf-8"?>\n<inset ' + ns + ' android:drawable="' + ref.group(1) + '"/>'


def fix_xml(text, known):
    # Attributes of the android namespace newer than API 29.
    def drop_attr(m):
        return "" if m.group(1) not in known else m.group(0)

    text = re.sub(r'\s+android:(\w+)="[^"]*"', drop_attr, text)
    # An id may be named before the view that declares it.
    text = text.replace('"@id/', '"@+id/')
    return text


def copy_res(names, known):
    shutil.rmtree(res_out, ignore_errors=True)
    read_macros(names)
    dirs, packages = [], []
    for name in names:
        base = os.path.join(unpacked, name[:-4])
        manifest = os.path.join(base, "AndroidManifest.xml")
        if os.path.exists(manifest):
            package = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
            if package and package.group(1) not in [p for _, p in packages] and os.path.exists(os.path.join(base, "R.txt")):
                packages.append((name[:-4], package.group(1)))
        src = os.path.join(base, "res")
        if not os.path.isdir(src):
            continue
        dest = os.path.join(res_out, name[:-4])
        for folder in os.listdir(src):
            if NEW_QUALIFIER.search(folder):
                continue
            os.makedirs(os.path.join(dest, folder), exist_ok=True)
            for f in os.listdir(os.path.join(src, folder)):
                path = os.path.join(src, folder, f)
                out = os.path.join(dest, folder, f)
                if not f.endswith(".xml"):
                    shutil.copy(path, out)
                    continue
                text = open(path, encoding="utf-8").read()
                if AAPT_ATTR.search(text):
                    text = still_drawable(text)
                text = expand_macros(text)
                if folder.startswith("values"):
                    text = fix_values(text, known)
                else:
                    text = fix_xml(text, known)
                open(out, "w", encoding="utf-8").write(text)
        if os.path.isdir(dest):
            dirs.append(dest)
    return dirs, packages


def main():
    names = unpack_aars()
    known = framework_attrs()
    dirs, packages = copy_res(names, known)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
           "-M", os.path.join(project, "src/main/AndroidManifest.xml"), "-I", framework,
           "-S", os.path.join(project, "src/main/res")]
    for d in dirs:
        cmd += ["-S", d]
    cmd += ["-J", os.path.join(target, "aapt-r"), "--output-text-symbols", target,
            "-F", os.path.join(target, "resources.apk")]
    os.makedirs(os.path.join(target, "aapt-r"), exist_ok=True)
    r = subprocess.run(cmd, capture_output=True, text=True)
    sys.stderr.write(r.stderr)
    if r.returncode:
        sys.exit(r.returncode)
    app = read_symbols(os.path.join(target, "R.txt"))
    write_r("com.peldevex.cc", app, app)
    for name, package in packages:
        write_r(package, read_symbols(os.path.join(unpacked, name, "R.txt")), app)


def read_symbols(path):
    """R.txt as {type: {name: value}}; a styleable array's value is its list of ids."""
    symbols = {}
    for line in open(path, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        kind, rtype, name, value = parts
        if kind == "int[]":
            value = [v.strip() for v in value.strip().strip("{}").split(",") if v.strip()]
        else:
            value = value.strip()
        symbols.setdefault(rtype, {})[name] = value
    return symbols


def write_r(package, wanted, app):
    lines = ["package %s;" % package, "", "public final class R {"]
    fresh = 0x7f7f0000
    for rtype in sorted(wanted):
        have = app.get(rtype, {})
        lines.append("    public static final class %s {" % rtype)
        if rtype != "styleable":
            for name in sorted(wanted[rtype]):
                value = have.get(name)
                if value is None:
                    value, fresh = hex(fresh), fresh + 1
                lines.append("        public static final int %s = %s;" % (name, value))
        else:
            arrays = {n: v for n, v in wanted[rtype].items() if isinstance(v, list)}
            for array in sorted(arrays):
                ids = list(have.get(array, []))
                children = sorted(n for n in wanted[rtype] if n.startswith(array + "_") and not isinstance(wanted[rtype][n], list)
                                  and n[len(array) + 1:] and not (n[len(array) + 1:].split("_")[0][:1].isupper()))
                extra = 0x7ffffff0
                for child in children:
                    index = have.get(child)
                    if index is None or isinstance(index, list):
                        if array not in have:
                            continue
                        index = str(len(ids))
                        ids.append(hex(extra))
                        extra += 1
                    lines.append("        public static final int %s = %s;" % (child, index))
                lines.append("        public static final int[] %s = { %s };" % (array, ", ".join(ids)))
        lines.append("    }")
    lines.append("}")
    folder = os.path.join(gen, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    open(os.path.join(folder, "R.java"), "w").write("\n".join(lines) + "\n")


main()
