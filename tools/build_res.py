#!/usr/bin/env python3
"""Android part of the Maven build (run by exec-maven-plugin at generate-sources).

1. Unzips the AARs that maven-dependency-plugin copied to target/aar-files and puts their classes (target/aar/*/classes.jar, libs/*.jar) into target/classes, and those of
   the test AARs (target/test-aar) into target/test-classes: Maven does not put AAR classes on a class path.
2. Copies each AAR's res/ with the small changes Debian's aapt 1 needs, and links them with src/main/res and
   src/main/AndroidManifest.xml against /usr/share/android-framework-res/framework-res.apk into
   target/aapt/resources.ap_, the app's R classes (com.rennetor.pelroro and the other R packages the code imports)
   and one R class per library package with that library's names.
3. Swaps resource types 0x01 and 0x04 afterwards (tools/swap_res_types.py): aapt 1 must put attr at 0x01, while
   the code's anim ids (app/res/AnimResIds) are 0x7f01xxxx; public.xml pins the anims at 0x04 for that reason.
4. Writes com/android/tools/test_config.properties, which tells Robolectric where the linked resources are.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
FRAMEWORK = os.environ.get('AAPT_FRAMEWORK', '/usr/share/android-framework-res/framework-res.apk')
APP_PACKAGE = 'com.rennetor.pelroro'
# R packages the code imports besides the manifest's (the last is the R of a widget library that stubs/ stands in for)
EXTRA_APP_PACKAGES = ['app.res', 'res', 'resources', 'e6', 'com.aurelhubert.ahbottomnavigation']
ANIM_TYPE, ATTR_TYPE = 1, 4


def unpack_aars(files_dir, aar_dir):
    """Unzips each copied target/aar-files/*/X.aar into aar_dir/X once."""
    for aar in glob.glob(os.path.join(files_dir, '*.aar')):
        dst = os.path.join(aar_dir, os.path.basename(aar)[:-4])
        if not os.path.isdir(dst) or os.path.getmtime(dst) < os.path.getmtime(aar):
            shutil.rmtree(dst, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(dst)


def unpack_classes(aar_dir, out_dir):
    """Extracts every classes.jar / libs/*.jar below aar_dir into out_dir once (a stamp lists what was done)."""
    jars = sorted(glob.glob(os.path.join(aar_dir, '*', 'classes.jar')) + glob.glob(os.path.join(aar_dir, '*', 'libs', '*.jar')))
    stamp = os.path.join(aar_dir, '.classes-unpacked')
    listing = '\n'.join('%s %d' % (j, os.path.getmtime(j)) for j in jars)
    if os.path.exists(stamp) and open(stamp).read() == listing and os.path.isdir(out_dir):
        return
    os.makedirs(out_dir, exist_ok=True)
    for jar in jars:
        with zipfile.ZipFile(jar) as z:
            for name in z.namelist():
                if name.endswith('/') or (name.startswith('META-INF/') and not (
                        name.endswith('.kotlin_module') or name.startswith('META-INF/services/'))):
                    continue
                z.extract(name, out_dir)
    open(stamp, 'w').write(listing)


def patch_res(src, dst):
    """Copies an AAR's res/ and rewrites what aapt 1 rejects."""
    shutil.copytree(src, dst)
    for path in glob.glob(os.path.join(dst, 'values*', '*.xml')):
        s = open(path, encoding='utf-8').read()
        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', t)
        t = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', t)
        if t != s:
            open(path, 'w', encoding='utf-8').write(t)
    # ids that some layouts use before any file declares them
    for path in glob.glob(os.path.join(dst, 'layout*', '*.xml')):
        s = open(path, encoding='utf-8').read()
        t = re.sub(r'(android:id|app:[\w]+|android:[\w]+)="@id/', r'\1="@+id/', s)
        if t != s:
            open(path, 'w', encoding='utf-8').write(t)


def manifest_package(aar):
    path = os.path.join(aar, 'AndroidManifest.xml')
    if not os.path.exists(path):
        return None
    m = re.search(r'package="([^"]+)"', open(path, encoding='utf-8').read())
    return m.group(1) if m else None


def read_symbols(path):
    """R.txt lines: 'int type name value' or 'int[] styleable name { ... }'."""
    syms = {}
    for line in open(path, encoding='utf-8'):
        parts = line.split(None, 3)
        if len(parts) == 4:
            syms[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return syms


def write_r(package, symbols, gen_dir):
    types = {}
    for (rtype, name), (jtype, value) in symbols.items():
        types.setdefault(rtype, []).append((name, jtype, value))
    lines = ['package %s;' % package, '', 'public final class R {']
    for rtype in sorted(types):
        lines.append('  public static final class %s {' % rtype)
        for name, jtype, value in sorted(types[rtype]):
            lines.append('    public static final %s %s = %s;' % (jtype, name, value if jtype == 'int' else 'new int[]' + value))
        lines.append('  }')
    lines.append('}')
    out = os.path.join(gen_dir, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(out), exist_ok=True)
    open(out, 'w').write('\n'.join(lines) + '\n')


def main():
    unpack_aars(os.path.join(TARGET, 'aar-files', 'main'), os.path.join(TARGET, 'aar'))
    unpack_aars(os.path.join(TARGET, 'aar-files', 'test'), os.path.join(TARGET, 'test-aar'))
    aars = sorted(d for d in glob.glob(os.path.join(TARGET, 'aar', '*')) if os.path.isdir(d))
    unpack_classes(os.path.join(TARGET, 'aar'), os.path.join(TARGET, 'classes'))
    unpack_classes(os.path.join(TARGET, 'test-aar'), os.path.join(TARGET, 'test-classes'))

    gen = os.path.join(TARGET, 'generated-sources', 'aapt')
    out = os.path.join(TARGET, 'aapt')
    lib_res = os.path.join(TARGET, 'aar-res')
    for d in (gen, out, lib_res):
        shutil.rmtree(d, ignore_errors=True)
        os.makedirs(d)

    res_dirs, lib_packages = [], {}
    for aar in aars:
        res = os.path.join(aar, 'res')
        if os.path.isdir(res) and os.listdir(res):
            dst = os.path.join(lib_res, os.path.basename(aar))
            patch_res(res, dst)
            res_dirs.append(dst)
        rtxt = os.path.join(aar, 'R.txt')
        package = manifest_package(aar)
        if package and os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            lib_packages.setdefault(package, []).append(rtxt)

    manifest = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
    ap = os.path.join(out, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '--extra-packages', ':'.join(EXTRA_APP_PACKAGES),
           '-J', gen, '--output-text-symbols', out, '-M', manifest,
           '-S', os.path.join(ROOT, 'src', 'main', 'res')]
    for d in res_dirs:
        cmd += ['-S', d]
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-I', FRAMEWORK, '-F', ap]
    subprocess.run(cmd, check=True)

    subprocess.run([sys.executable, os.path.join(ROOT, 'tools', 'swap_res_types.py'), ap, str(ATTR_TYPE), str(ANIM_TYPE),
                    gen, os.path.join(out, 'R.txt')], check=True)

    app_symbols = read_symbols(os.path.join(out, 'R.txt'))
    for package, rtxts in lib_packages.items():
        if package in [APP_PACKAGE] + EXTRA_APP_PACKAGES:
            continue
        names = set()
        for rtxt in rtxts:
            names.update(read_symbols(rtxt).keys())
        write_r(package, {k: app_symbols[k] for k in names if k in app_symbols}, gen)

    shutil.copy(manifest, os.path.join(out, 'AndroidManifest.xml'))
    config = os.path.join(TARGET, 'generated-test-resources', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    open(os.path.join(config, 'test_config.properties'), 'w').write(
        'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n'
        % (ap, os.path.join(out, 'AndroidManifest.xml'), APP_PACKAGE))


if __name__ == '__main__':
    main()
