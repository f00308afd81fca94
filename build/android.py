#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for, run at Maven's initialize phase.

1. Unpack each aar's classes.jar (and libs/*.jar) from target/aar into target/classes, so kotlinc, javac and surefire see them.
2. Compile the app's resources with Debian's aapt (aapt1) together with every library's res/, after the rewrites aapt1 needs,
   into R.java for the app and each library package (target/generated-sources/r) and the resource apk that Robolectric loads
   (target/resources.ap_, with the manifest and assets).
Usage: android.py <target dir>
"""
import io, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
target = os.path.abspath(sys.argv[1])
aar_dir = os.path.join(target, "aar")
classes = os.path.join(target, "classes")
work = os.path.join(target, "android")


def explode(aar):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                with zipfile.ZipFile(io.BytesIO(z.read(name))) as jar:
                    for entry in jar.infolist():
                        # META-INF is left out but for the .kotlin_module files that kotlinc finds top-level functions by
                        if entry.is_dir() or (entry.filename.startswith("META-INF/")
                                              and not entry.filename.endswith(".kotlin_module")):
                            continue
                        out = os.path.realpath(os.path.join(classes, entry.filename))
                        if not out.startswith(classes + os.sep):
                            continue
                        os.makedirs(os.path.dirname(out), exist_ok=True)
                        with open(out, "wb") as f:
                            f.write(jar.read(entry))


QUALIFIER_API = re.compile(r"-v(\d+)$")


def rewrite_values(text, macros, fractions):
    text = re.sub(r"<id (name=\"[^\"]+\")\s*/>", r'<item type="id" \1/>', text)
    for m in re.finditer(r"<macro name=\"([^\"]+)\">([^<]*)</macro>", text):
        macros[m.group(1)] = m.group(2)
    text = re.sub(r"\s*<macro name=\"[^\"]+\">[^<]*</macro>", "", text)
    for m in re.finditer(r"<dimen name=\"([^\"]+)\">[^<]*%</dimen>", text):
        fractions.add(m.group(1))
    text = re.sub(r"\s*<dimen name=\"[^\"]+\">[^<]*%</dimen>", "", text)
    # in a declare-styleable, aapt1 reads a format on an android: attr as a redefinition
    text = re.sub(r"<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"\s*/>", r'<attr name="\1"/>', text)
    text = re.sub(r"<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"\s*/>", r'<attr name="\1"/>', text)
    return text


def library_res(aar, out):
    """Extracts an aar's res/ with the rewrites; returns its package when it has resources."""
    with zipfile.ZipFile(aar) as z:
        names = [n for n in z.namelist() if n.startswith("res/") and not n.endswith("/")]
        if not names:
            return None
        manifest = z.read("AndroidManifest.xml").decode("utf-8")
        package = re.search(r"package=\"([^\"]+)\"", manifest).group(1)
        macros, fractions, files = {}, set(), {}
        for n in names:
            folder = n.split("/")[1]
            api = QUALIFIER_API.search(folder)
            if api and int(api.group(1)) >= 30:
                continue
            data = z.read(n)
            if n.endswith(".xml"):
                text = data.decode("utf-8")
                if folder.startswith("values"):
                    text = rewrite_values(text, macros, fractions)
                else:
                    text = re.sub(r"\"@id/", "\"@+id/", text)
                files[n] = text
            else:
                files[n] = data
    for n, content in files.items():
        if isinstance(content, str):
            for name, value in macros.items():
                content = content.replace("@macro/" + name, value)
            for name in fractions:
                content = re.sub(r"\s*<item name=\"[^\"]+\">@dimen/" + re.escape(name) + "</item>", "", content)
            content = content.encode("utf-8")
        path = os.path.join(out, n)
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "wb") as f:
            f.write(content)
    return package


def android_all_jar():
    home = os.path.expanduser("~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2")
    return os.path.join(home, "android-all-15-robolectric-14663667-2.jar")


def missing_framework_attrs():
    """An apk of package android declaring the android.R.attr ids of SDK 35 that the API-29 framework-res lacks (lStar...)."""
    apk = os.path.join(work, "framework-extra.apk")
    if os.path.exists(apk):
        return apk
    out = subprocess.run(["javap", "-constants", "-cp", android_all_jar(), "android.R$attr"],
                         capture_output=True, text=True, check=True).stdout
    sdk = dict(re.findall(r"public static final int (\w+) = (\d+);", out))
    dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    have = set(re.findall(r"spec resource 0x0101\w+ android:attr/(\w+):", dump))
    res = os.path.join(work, "framework-extra", "res", "values")
    os.makedirs(res, exist_ok=True)
    lines = []
    for name, value in sorted(sdk.items(), key=lambda kv: int(kv[1])):
        value = int(value)
        if name in have or (value >> 16) != 0x0101:
            continue
        lines.append(f'  <attr name="{name}" format="reference|color|dimension|float|integer|boolean|string|enum|flags"/>')
        lines.append(f'  <public type="attr" name="{name}" id="0x{value:08x}"/>')
    with open(os.path.join(res, "attrs.xml"), "w") as f:
        f.write("<resources>\n" + "\n".join(lines) + "\n</resources>\n")
    manifest = os.path.join(work, "framework-extra", "AndroidManifest.xml")
    with open(manifest, "w") as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    while True:  # aapt refuses a few names that framework-res defines privately: leave those out
        run = subprocess.run(["aapt", "package", "-f", "-x", "-M", manifest, "-S", os.path.dirname(res), "-I", FRAMEWORK,
                              "-F", apk], capture_output=True, text=True)
        taken = set(re.findall(r"Attribute \"(\w+)\" has already been defined", run.stderr))
        if run.returncode == 0 or not taken:
            break
        lines = [l for l in lines if re.search(r'name="(\w+)"', l).group(1) not in taken]
        with open(os.path.join(res, "attrs.xml"), "w") as f:
            f.write("<resources>\n" + "\n".join(lines) + "\n</resources>\n")
    if run.returncode != 0:
        sys.exit("aapt (framework attrs) failed:\n" + run.stderr)
    return apk


def app_res():
    """src/main/res as aapt1 takes it: aapt1 has no navigation type, so each res/navigation/X.xml goes to xml/ under
    another name and R.navigation.X becomes an alias (<item type="navigation">) of that xml resource."""
    nav = "src/main/res/navigation"
    if not os.path.isdir(nav):
        return "src/main/res"
    out = os.path.join(work, "app-res")
    shutil.rmtree(out, ignore_errors=True)
    shutil.copytree("src/main/res", out, ignore=lambda d, names: ["navigation"] if d == "src/main/res" else [])
    os.makedirs(os.path.join(out, "xml"), exist_ok=True)
    os.makedirs(os.path.join(out, "values"), exist_ok=True)
    items = []
    for name in sorted(os.listdir(nav)):
        if name.endswith(".xml"):
            shutil.copy(os.path.join(nav, name), os.path.join(out, "xml", "navigation_graph_" + name))
            items.append(f'  <item type="navigation" name="{name[:-4]}">@xml/navigation_graph_{name[:-4]}</item>')
    with open(os.path.join(out, "values", "navigation_aliases.xml"), "w") as f:
        f.write("<resources>\n" + "\n".join(items) + "\n</resources>\n")
    return out


def main():
    # the app's sources and classes are made afresh each build, so that a file taken out of the build leaves no class behind
    shutil.rmtree(os.path.join(target, "app-src"), ignore_errors=True)
    shutil.rmtree(os.path.join(classes, "jp", "co"), ignore_errors=True)
    os.makedirs(classes, exist_ok=True)
    os.makedirs(work, exist_ok=True)
    aars = sorted(os.path.join(aar_dir, a) for a in os.listdir(aar_dir) if a.endswith(".aar"))
    stamp = os.path.join(work, "exploded")
    if not os.path.exists(stamp):
        for aar in aars:
            explode(aar)
        open(stamp, "w").close()
    lib_dirs, packages = [], []
    for aar in aars:
        out = os.path.join(work, "lib-res", os.path.basename(aar)[:-4])
        if not os.path.exists(out):
            package = library_res(aar, out)
            with open(out + ".package", "w") as f:
                f.write(package or "")
        with open(out + ".package") as f:
            package = f.read()
        if package:
            lib_dirs.append(os.path.join(out, "res"))
            if package not in packages:
                packages.append(package)
    packages.append("com.appsflyer")  # the app reads com.appsflyer.R.id.alertTitle; the SDK itself is a stand-in (stubs/)
    packages.append("jp.co.wellera.android.thirtyoneclub")  # the older version's classes that are built read their own R
    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-J", gen,
           "-M", "src/main/AndroidManifest.xml", "-I", FRAMEWORK, "-I", missing_framework_attrs(),
           "-F", os.path.join(target, "resources.ap_"), "--extra-packages", ":".join(packages)]
    if os.path.isdir("src/main/assets"):
        cmd += ["-A", "src/main/assets"]
    for res in [app_res()] + lib_dirs:
        cmd += ["-S", res]
    result = subprocess.run(cmd, capture_output=True, text=True)
    errors = [l for l in result.stderr.splitlines() if "entry count inconsistent" not in l]
    if result.returncode != 0:
        sys.exit("aapt failed:\n" + "\n".join(errors))


main()
