#!/usr/bin/env python3
"""Swaps two resource type ids of the app package (0x7f) in a linked APK / resources.ap_ and in its R sources.

Usage: swap_res_types.py APK_OR_AP_ FROM_TYPE_ID TO_TYPE_ID [R_SOURCE_DIR_OR_R_TXT ...]
  e.g. swap_res_types.py target/aapt/resources.ap_ 1 4 target/generated-sources/aapt target/aapt/R.txt

Why: aapt 1 always puts `attr` at type 0x01 ("First type is not attr!"), but the app's code holds anim ids
0x7f01xxxx. public.xml pins the anims at 0x04 (same entry index), aapt 1 links, and this tool then exchanges
the type ids 0x01 and 0x04 everywhere, so anim becomes 0x7f01xxxx and attr 0x7f04xxxx (where aapt2 puts attr).
Type ids may be given in decimal or hex (1, 0x01). The swap is symmetric (1 4 == 4 1), and NOT idempotent:
run it exactly once on each freshly linked file (a second run swaps back).

Only ids whose package byte is 0x7f and whose type byte is one of the two types change (framework 0x01xxxxxx
ids and the 0x01000000.. bag keys such as ^type stay). Rewritten in place:
  resources.arsc (kept STORED, 4-byte aligned):
    - the id byte of the 0x7f package's type-spec (0x0202) and type (0x0201) chunks; the spec/type chunks are then
      put back in ascending type id order like aapt writes them (the loaders key types by id, Android's and
      Robolectric's LoadedArsc and ResTable alike, so the order is not needed, only a type chunk after its spec);
    - the package's typeStrings pool (its string offsets are exchanged), so type id N still names typeStrings[N-1];
    - Res_values of reference kind (reference, attribute, dynamic reference, dynamic attribute) in simple and
      compact entries and in bag items; every bag's parent and every bag item's key (attr id); bag items are
      re-sorted by key if the swap broke their ascending order (it cannot when one of the types is attr);
    - the resource ids in overlayable policy (0x0205) and staged alias (0x0206) chunks, if any.
  every compiled XML file (AndroidManifest.xml, res/**.xml except res/raw*): the resource map (0x0180) and the
    reference Res_values of attributes and CDATA; an element's attributes are re-sorted by id if needed.
  all other zip entries: copied with the same name, order, time and compression.
  every R.java below the given directories and every given R.java / R.txt: the 0x7fTTxxxx constants (fields and
    styleable int[] arrays). The runtime needs styleable arrays sorted ascending; if the swap broke an array's
    order, the array is re-sorted and its index constants (Styleable_attr = N) are renumbered.
Prints one summary line with the counts.
"""
import os
import re
import struct
import sys
import tempfile
import zipfile

APP_PACKAGE_ID = 0x7f

RES_STRING_POOL_TYPE = 0x0001
RES_TABLE_TYPE = 0x0002
RES_XML_TYPE = 0x0003
RES_XML_START_ELEMENT_TYPE = 0x0102
RES_XML_CDATA_TYPE = 0x0104
RES_XML_RESOURCE_MAP_TYPE = 0x0180
RES_TABLE_PACKAGE_TYPE = 0x0200
RES_TABLE_TYPE_TYPE = 0x0201
RES_TABLE_TYPE_SPEC_TYPE = 0x0202
RES_TABLE_OVERLAYABLE_TYPE = 0x0204
RES_TABLE_OVERLAYABLE_POLICY_TYPE = 0x0205
RES_TABLE_STAGED_ALIAS_TYPE = 0x0206

# Res_value data types holding a resource id
REFERENCE_TYPES = frozenset((0x01, 0x02, 0x07, 0x08))

ENTRY_FLAG_COMPLEX = 0x0001
ENTRY_FLAG_COMPACT = 0x0008
TYPE_FLAG_SPARSE = 0x01
TYPE_FLAG_OFFSET16 = 0x02
NO_ENTRY32 = 0xffffffff
NO_ENTRY16 = 0xffff


class SwapError(Exception):
    pass


class Swapper:
    def __init__(self, a, b):
        self.a, self.b = a, b
        self.types = {a: b, b: a}
        self.stats = dict(spec_ids=0, type_ids=0, type_names=0, arsc_values=0, bag_keys=0, bag_parents=0,
                          bags_resorted=0, other_ids=0, xml_files=0, xml_map_ids=0, xml_values=0,
                          xml_elements_resorted=0, r_files=0, r_ids=0, styleables_resorted=0)
        self.type_names = {}
        self.chunks_reordered = False

    def map_id(self, v):
        if (v >> 24) == APP_PACKAGE_ID:
            t = (v >> 16) & 0xff
            if t in self.types:
                return (v & 0xff00ffff) | (self.types[t] << 16)
        return v

    def remap_u32(self, buf, off, stat):
        v = struct.unpack_from('<I', buf, off)[0]
        n = self.map_id(v)
        if n != v:
            struct.pack_into('<I', buf, off, n)
            self.stats[stat] += 1

    def remap_value(self, buf, off, stat):
        """off: start of a Res_value (uint16 size, uint8 res0, uint8 dataType, uint32 data)."""
        if buf[off + 3] in REFERENCE_TYPES:
            self.remap_u32(buf, off + 4, stat)


def chunk_header(buf, off, end):
    if off + 8 > end:
        raise SwapError('truncated chunk header at 0x%x' % off)
    ctype, hsize, size = struct.unpack_from('<HHI', buf, off)
    if hsize < 8 or size < hsize or off + size > end or size % 4:
        raise SwapError('bad chunk 0x%04x at 0x%x (header %d, size %d)' % (ctype, off, hsize, size))
    return ctype, hsize, size


def iter_chunks(buf, start, end):
    off = start
    while off < end:
        ctype, hsize, size = chunk_header(buf, off, end)
        yield off, ctype, hsize, size
        off += size


# ---------------------------------------------------------------------------------------------- resources.arsc

def pool_string(buf, pool, index):
    """Decodes string #index of the ResStringPool chunk at offset pool (for the summary line only)."""
    _, hsize, _, count, _, flags, strings_start = struct.unpack_from('<HHIIIII', buf, pool)
    if index >= count:
        return '?'
    off = pool + strings_start + struct.unpack_from('<I', buf, pool + hsize + 4 * index)[0]
    try:
        if flags & 0x100:  # UTF-8: utf16 length, utf8 length, bytes
            off += 2 if buf[off] & 0x80 else 1
            n = buf[off]
            if n & 0x80:
                n = ((n & 0x7f) << 8) | buf[off + 1]
                off += 1
            return bytes(buf[off + 1:off + 1 + n]).decode('utf-8', 'replace')
        n = struct.unpack_from('<H', buf, off)[0]
        if n & 0x8000:
            n = ((n & 0x7fff) << 16) | struct.unpack_from('<H', buf, off + 2)[0]
            off += 2
        return bytes(buf[off + 2:off + 2 + 2 * n]).decode('utf-16-le', 'replace')
    except (IndexError, struct.error):
        return '?'


def swap_type_strings(buf, pool, sw, type_id_offset):
    _, hsize, _, count, style_count, flags, _ = struct.unpack_from('<HHIIIII', buf, pool)
    ia, ib = sw.a - 1 - type_id_offset, sw.b - 1 - type_id_offset
    if not (0 <= ia < count and 0 <= ib < count):
        raise SwapError('typeStrings has %d entries, cannot swap types 0x%02x and 0x%02x' % (count, sw.a, sw.b))
    sw.type_names = {sw.a: pool_string(buf, pool, ia), sw.b: pool_string(buf, pool, ib)}
    offs = pool + hsize
    for base, n in ((offs, count), (offs + 4 * count, style_count)):
        if max(ia, ib) < n:
            va = struct.unpack_from('<I', buf, base + 4 * ia)[0]
            vb = struct.unpack_from('<I', buf, base + 4 * ib)[0]
            struct.pack_into('<I', buf, base + 4 * ia, vb)
            struct.pack_into('<I', buf, base + 4 * ib, va)
    if flags & 0x1:  # SORTED_FLAG no longer true
        struct.pack_into('<I', buf, pool + 16, flags & ~0x1)
    sw.stats['type_names'] += 1


def type_entry_offsets(buf, off, hsize, size, flags, count, entries_start):
    """Yields the offsets (relative to entriesStart) of the present entries of a ResTable_type chunk."""
    idx = off + hsize
    if flags & TYPE_FLAG_SPARSE:
        for i in range(count):
            yield struct.unpack_from('<H', buf, idx + 4 * i + 2)[0] * 4
    elif flags & TYPE_FLAG_OFFSET16:
        for i in range(count):
            v = struct.unpack_from('<H', buf, idx + 2 * i)[0]
            if v != NO_ENTRY16:
                yield v * 4
    else:
        for i in range(count):
            v = struct.unpack_from('<I', buf, idx + 4 * i)[0]
            if v != NO_ENTRY32:
                yield v


def process_type_chunk(buf, off, hsize, size, sw, is_app, seen):
    type_id, flags = buf[off + 8], buf[off + 9]
    if is_app and type_id in sw.types:
        buf[off + 8] = sw.types[type_id]
        sw.stats['type_ids'] += 1
    count, entries_start = struct.unpack_from('<II', buf, off + 12)
    end = off + size
    for rel in type_entry_offsets(buf, off, hsize, size, flags, count, entries_start):
        e = off + entries_start + rel
        if e in seen:  # entries shared by several indices (deduplicated tables): remap once
            continue
        seen.add(e)
        if e + 8 > end:
            raise SwapError('entry at 0x%x beyond its type chunk' % e)
        esize, eflags = struct.unpack_from('<HH', buf, e)
        if eflags & ENTRY_FLAG_COMPACT:  # uint16 key, uint16 flags (dataType in the high byte), uint32 data
            if (eflags >> 8) in REFERENCE_TYPES:
                sw.remap_u32(buf, e + 4, 'arsc_values')
        elif eflags & ENTRY_FLAG_COMPLEX:  # ResTable_map_entry: size, flags, key, parent, count; then maps
            sw.remap_u32(buf, e + 8, 'bag_parents')
            n = struct.unpack_from('<I', buf, e + 12)[0]
            maps = e + esize
            if maps + 12 * n > end:
                raise SwapError('bag at 0x%x beyond its type chunk' % e)
            keys_before = [struct.unpack_from('<I', buf, maps + 12 * i)[0] for i in range(n)]
            for i in range(n):
                m = maps + 12 * i
                sw.remap_u32(buf, m, 'bag_keys')
                sw.remap_value(buf, m + 4, 'arsc_values')
            keys = [struct.unpack_from('<I', buf, maps + 12 * i)[0] for i in range(n)]
            if keys != sorted(keys) and keys_before == sorted(keys_before):
                items = sorted((bytes(buf[maps + 12 * i:maps + 12 * i + 12]) for i in range(n)),
                               key=lambda b: struct.unpack_from('<I', b)[0])
                buf[maps:maps + 12 * n] = b''.join(items)
                sw.stats['bags_resorted'] += 1
        else:
            if e + esize + 8 > end:
                raise SwapError('value at 0x%x beyond its type chunk' % e)
            sw.remap_value(buf, e + esize, 'arsc_values')


def process_package(buf, pkg, phsize, psize, sw):
    pkg_id = struct.unpack_from('<I', buf, pkg + 8)[0]
    is_app = pkg_id == APP_PACKAGE_ID
    type_strings = struct.unpack_from('<I', buf, pkg + 268)[0]
    type_id_offset = struct.unpack_from('<I', buf, pkg + 284)[0] if phsize >= 288 else 0
    end = pkg + psize
    seen = set()
    children = []
    for off, ctype, hsize, size in iter_chunks(buf, pkg + phsize, end):
        sort_key = None
        if ctype == RES_STRING_POOL_TYPE:
            if is_app and off == pkg + type_strings:
                swap_type_strings(buf, off, sw, type_id_offset)
        elif ctype == RES_TABLE_TYPE_SPEC_TYPE:
            if is_app and buf[off + 8] in sw.types:
                buf[off + 8] = sw.types[buf[off + 8]]
                sw.stats['spec_ids'] += 1
            sort_key = (buf[off + 8], 0)
        elif ctype == RES_TABLE_TYPE_TYPE:
            process_type_chunk(buf, off, hsize, size, sw, is_app, seen)
            sort_key = (buf[off + 8], 1)
        elif ctype == RES_TABLE_OVERLAYABLE_TYPE:
            for poff, ptype, phs, _ in iter_chunks(buf, off + hsize, off + size):
                if ptype == RES_TABLE_OVERLAYABLE_POLICY_TYPE:  # header: policy_flags, entry_count; then ids
                    n = struct.unpack_from('<I', buf, poff + 12)[0]
                    for i in range(n):
                        sw.remap_u32(buf, poff + phs + 4 * i, 'other_ids')
        elif ctype == RES_TABLE_STAGED_ALIAS_TYPE:  # header: count; then (stagedResId, finalizedResId) pairs
            n = struct.unpack_from('<I', buf, off + 8)[0]
            for i in range(2 * n):
                sw.remap_u32(buf, off + hsize + 4 * i, 'other_ids')
        children.append((off, size, sort_key))
    if is_app and sw.stats['type_names'] == 0:
        raise SwapError('package 0x7f has no typeStrings pool at its typeStrings offset')

    # Put spec/type chunks back in ascending type id order (spec first, then its types in their old order);
    # other chunks (library, overlayable, ...) keep their slots. No offset points into this region.
    typed = [i for i, c in enumerate(children) if c[2] is not None]
    order = sorted(typed, key=lambda i: (children[i][2], i))
    if is_app and order != typed:
        start = pkg + phsize
        region_end = children[-1][0] + children[-1][1]
        slots = iter(order)
        out = bytearray()
        for i, (off, size, key) in enumerate(children):
            j = next(slots) if key is not None else i
            out += buf[children[j][0]:children[j][0] + children[j][1]]
        assert len(out) == region_end - start
        buf[start:region_end] = out
        sw.chunks_reordered = True
    return is_app


def process_arsc(data, sw):
    buf = bytearray(data)
    ctype, hsize, size = chunk_header(buf, 0, len(buf))
    if ctype != RES_TABLE_TYPE:
        raise SwapError('resources.arsc does not start with a RES_TABLE_TYPE chunk')
    found = False
    for off, ctype, chs, csize in iter_chunks(buf, hsize, size):
        if ctype == RES_TABLE_PACKAGE_TYPE:
            found = process_package(buf, off, chs, csize, sw) or found
    if not found:
        raise SwapError('resources.arsc has no package 0x7f')
    return bytes(buf)


# ------------------------------------------------------------------------------------------------- binary XML

def is_binary_xml(data):
    return (len(data) >= 8 and struct.unpack_from('<HH', data, 0) == (RES_XML_TYPE, 8)
            and struct.unpack_from('<I', data, 4)[0] <= len(data))


def process_xml(data, sw):
    buf = bytearray(data)
    _, hsize, size = chunk_header(buf, 0, len(buf))
    res_map = []
    for off, ctype, chs, csize in iter_chunks(buf, hsize, size):
        if ctype == RES_XML_RESOURCE_MAP_TYPE:
            n = (csize - chs) // 4
            res_map = [struct.unpack_from('<I', buf, off + chs + 4 * i)[0] for i in range(n)]
            for i in range(n):
                sw.remap_u32(buf, off + chs + 4 * i, 'xml_map_ids')
            new_map = [struct.unpack_from('<I', buf, off + chs + 4 * i)[0] for i in range(n)]
        elif ctype == RES_XML_START_ELEMENT_TYPE:
            ext = off + chs  # ResXMLTree_attrExt: ns, name, attributeStart, attributeSize, attributeCount, 3 indices
            astart, asize, acount = struct.unpack_from('<HHH', buf, ext + 8)
            first = ext + astart
            for i in range(acount):
                sw.remap_value(buf, first + asize * i + 12, 'xml_values')  # ns, name, rawValue, typedValue
            if res_map:
                resort_attributes(buf, ext, first, asize, acount, res_map, new_map, sw)
        elif ctype == RES_XML_CDATA_TYPE:
            sw.remap_value(buf, off + chs + 4, 'xml_values')  # ResXMLTree_cdataExt: data, typedValue
    sw.stats['xml_files'] += 1
    return bytes(buf)


def resort_attributes(buf, ext, first, asize, acount, old_map, new_map, sw):
    """Attributes are sorted by resource id (the runtime's attribute finders rely on it): keep it so."""
    def ids(m):
        out = []
        for i in range(acount):
            name = struct.unpack_from('<I', buf, first + asize * i + 4)[0]
            out.append(m[name] if name < len(m) else 0xffffffff)  # no resource id: after all ids, as aapt does
        return out
    before, after = ids(old_map), ids(new_map)
    if after == sorted(after) or before != sorted(before):
        return
    perm = sorted(range(acount), key=lambda i: after[i])  # perm[new] = old
    recs = [bytes(buf[first + asize * i:first + asize * (i + 1)]) for i in range(acount)]
    buf[first:first + asize * acount] = b''.join(recs[j] for j in perm)
    new_pos = {old: new for new, old in enumerate(perm)}
    for k in range(3):  # idIndex, classIndex, styleIndex: 1-based, 0 = none
        v = struct.unpack_from('<H', buf, ext + 14 + 2 * k)[0]
        if v:
            struct.pack_into('<H', buf, ext + 14 + 2 * k, new_pos[v - 1] + 1)
    sw.stats['xml_elements_resorted'] += 1


# ------------------------------------------------------------------------------------------------------- zip

def local_data_offset(zf, info):
    zf.fp.seek(info.header_offset)
    h = zf.fp.read(30)
    n, m = struct.unpack_from('<HH', h, 26)
    return info.header_offset + 30 + n + m


def strip_extra(extra, drop=(0x0001, 0xd935)):
    """Drops zip64 (rewritten by zipfile) and alignment records from an extra field."""
    out, i = b'', 0
    while i + 4 <= len(extra):
        hid, n = struct.unpack_from('<HH', extra, i)
        if hid not in drop:
            out += extra[i:i + 4 + n]
        i += 4 + n
    return out


def is_compiled_xml_name(name):
    return name == 'AndroidManifest.xml' or (name.startswith('res/') and name.endswith('.xml')
                                              and not name.startswith('res/raw'))


def process_zip(path, sw):
    d = os.path.dirname(os.path.abspath(path))
    fd, tmp = tempfile.mkstemp(prefix='.swap-', suffix='.tmp', dir=d)
    os.close(fd)
    found_arsc = False
    try:
        with zipfile.ZipFile(path) as zin, zipfile.ZipFile(tmp, 'w') as zout:
            zout.comment = zin.comment
            for info in zin.infolist():
                data = zin.read(info)
                if info.filename == 'resources.arsc':
                    data = process_arsc(data, sw)
                    found_arsc = True
                elif is_compiled_xml_name(info.filename) and is_binary_xml(data):
                    data = process_xml(data, sw)
                ni = zipfile.ZipInfo(info.filename, info.date_time)
                ni.compress_type = info.compress_type
                ni.create_system = info.create_system
                ni.create_version = info.create_version
                ni.extract_version = info.extract_version
                ni.external_attr = info.external_attr
                ni.internal_attr = info.internal_attr
                ni.comment = info.comment
                ni.extra = strip_extra(info.extra)
                if ni.compress_type == zipfile.ZIP_STORED and not info.is_dir():
                    # keep stored data 4-byte aligned (as zipalign does; Android wants it for resources.arsc)
                    try:
                        name_len = len(ni.filename.encode('ascii'))
                    except UnicodeEncodeError:
                        name_len = len(ni.filename.encode('utf-8'))
                    base = zout.fp.tell() + 30 + name_len + len(ni.extra)
                    if base % 4:
                        pad = (-(base + 6)) % 4
                        ni.extra += struct.pack('<HHH', 0xd935, 2 + pad, 4) + b'\0' * pad
                level = None
                if ni.compress_type == zipfile.ZIP_DEFLATED:  # deflate option bits: 2 = maximum (aapt), 4 fast, 6 super fast
                    level = {2: 9, 4: 3, 6: 1}.get(info.flag_bits & 6)
                zout.writestr(ni, data, compresslevel=level)
        if not found_arsc:
            raise SwapError('%s has no resources.arsc' % path)
        os.chmod(tmp, os.stat(path).st_mode & 0o7777)
        os.replace(tmp, path)
    finally:
        if os.path.exists(tmp):
            os.remove(tmp)


# --------------------------------------------------------------------------------------------------- R sources

HEX_ID = re.compile(r'(?<![0-9A-Za-z_])(0[xX]7[fF])([0-9a-fA-F]{2})([0-9a-fA-F]{4})(?![0-9A-Za-z_])')
JAVA_ARRAY = re.compile(r'\bint\s*\[\]\s*(\w+)\s*=\s*\{([^}]*)\}')
TXT_ARRAY = re.compile(r'^int\[\]\s+styleable\s+(\w+)\s*\{([^}]*)\}', re.M)
INT_TOKEN = re.compile(r'0[xX][0-9a-fA-F]+|\d+')


def swap_hex_ids(text, sw):
    def repl(m):
        t = int(m.group(2), 16)
        if t not in sw.types:
            return m.group(0)
        sw.stats['r_ids'] += 1
        new = '%02x' % sw.types[t]
        if m.group(2).isupper() or m.group(3).isupper():
            new = new.upper()
        return m.group(1) + new + m.group(3)
    return HEX_ID.sub(repl, text)


def resort_styleables(text, sw, is_txt):
    """Re-sorts styleable arrays whose order the swap broke, and renumbers their index constants, which follow
    the array (aapt writes `int[] X = {..}` and then `int X_attr = N` for each attr, in R.java and R.txt)."""
    array_re = TXT_ARRAY if is_txt else JAVA_ARRAY
    arrays = list(array_re.finditer(text))
    out, pos = [], 0
    for k, m in enumerate(arrays):
        tokens = list(INT_TOKEN.finditer(m.group(2)))
        values = [int(t.group(0), 0) for t in tokens]
        if values == sorted(values):
            continue
        perm = sorted(range(len(values)), key=lambda i: values[i])  # perm[new] = old
        new_index = {old: new for new, old in enumerate(perm)}
        body, bpos, parts = m.group(2), 0, []
        for new, t in enumerate(tokens):
            parts.append(body[bpos:t.start()])
            parts.append(tokens[perm[new]].group(0))
            bpos = t.end()
        parts.append(body[bpos:])
        out.append(text[pos:m.start(2)])
        out.append(''.join(parts))
        pos = m.end(2)
        # index constants between this array and the next one
        region_end = arrays[k + 1].start() if k + 1 < len(arrays) else len(text)
        if is_txt:
            const_re = re.compile(r'^(int\s+styleable\s+%s_\w+\s+)(\d+)' % re.escape(m.group(1)), re.M)
        else:
            const_re = re.compile(r'(\bint\s+%s_\w+\s*=\s*)(\d+)(?=\s*;)' % re.escape(m.group(1)))
        region = text[pos:region_end]
        region = const_re.sub(
            lambda c: c.group(1) + str(new_index.get(int(c.group(2)), int(c.group(2)))), region)
        out.append(region)
        pos = region_end
        sw.stats['styleables_resorted'] += 1
    out.append(text[pos:])
    return ''.join(out)


def process_r_file(path, sw):
    with open(path, encoding='utf-8') as f:
        text = f.read()
    is_txt = not path.endswith('.java')
    new = resort_styleables(swap_hex_ids(text, sw), sw, is_txt)
    if new != text:
        with open(path, 'w', encoding='utf-8') as f:
            f.write(new)
    sw.stats['r_files'] += 1


def r_files(paths):
    for p in paths:
        if os.path.isdir(p):
            for root, dirs, files in os.walk(p):
                dirs.sort()
                for name in sorted(files):
                    if name == 'R.java':
                        yield os.path.join(root, name)
        elif os.path.isfile(p):
            yield p
        else:
            raise SwapError('no such file or directory: %s' % p)


# ------------------------------------------------------------------------------------------------------- main

def parse_type(s):
    v = int(s, 0)
    if not 1 <= v <= 0xff:
        raise ValueError
    return v


def main(argv):
    if len(argv) < 3 or argv[0] in ('-h', '--help'):
        sys.stderr.write(__doc__)
        return 2
    try:
        a, b = parse_type(argv[1]), parse_type(argv[2])
    except ValueError:
        sys.stderr.write('swap_res_types: type ids must be integers in 1..255\n')
        return 2
    if a == b:
        sys.stderr.write('swap_res_types: the two type ids are equal\n')
        return 2
    sw = Swapper(a, b)
    try:
        files = list(r_files(argv[3:]))  # check the paths before changing anything
        process_zip(argv[0], sw)
        for path in files:
            process_r_file(path, sw)
    except (SwapError, OSError, zipfile.BadZipFile, struct.error) as e:
        sys.stderr.write('swap_res_types: %s: %s\n' % (argv[0], e))
        return 1
    s = sw.stats
    print('swap_res_types: %s: type 0x%02x (%s) <-> 0x%02x (%s); arsc: %d spec + %d type chunk ids%s, '
          '%d values, %d bag keys, %d bag parents%s; xml: %d files, %d resource-map ids, %d values%s; '
          'R: %d files, %d ids%s'
          % (argv[0], a, sw.type_names.get(a, '?'), b, sw.type_names.get(b, '?'), s['spec_ids'], s['type_ids'],
             ' (reordered)' if sw.chunks_reordered else '', s['arsc_values'], s['bag_keys'], s['bag_parents'],
             ', %d bags re-sorted' % s['bags_resorted'] if s['bags_resorted'] else '',
             s['xml_files'], s['xml_map_ids'], s['xml_values'],
             ', %d elements re-sorted' % s['xml_elements_resorted'] if s['xml_elements_resorted'] else '',
             s['r_files'], s['r_ids'],
             ', %d styleables re-sorted' % s['styleables_resorted'] if s['styleables_resorted'] else ''))
    return 0


if __name__ == '__main__':
    sys.exit(main(sys.argv[1:]))
