#!/usr/bin/env python3
"""Rewrites src/main/res/values/public.xml, which pins resource ids so the numbers in the code keep their values.
Usage: python3 tools/pubxml.py [checkout]   (default: current directory; run `mvn -o generate-sources` first
       so that target/aar-res holds the AARs' res/; then run mvn again to compile with the new pins)
Pins: every id of res/values/ids.xml (its number from the old public.xml, from an R$ file, else the next free one
above all pinned ids); every entry of the tree's R$*.java files and com/geetest/onelogin/R.java (one id space)
whose resource is defined in src/main/res or an AAR's res; the numeric ids the code uses that no R$ file names,
under the names in NAMES below (chosen once from the code's context). aapt rejects a public entry for an undefined
resource, so undefined ones are skipped; attr and anim are not pinned (see SKIP). To add a resource: define it under src/main/res, then rerun this script."""
import re, os, sys, glob, collections
ROOT = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
S, RES, PUB = ROOT + '/src/main/java/', ROOT + '/src/main/res', ROOT + '/src/main/res/values/public.xml'
NAMES = {  # numeric ids in the code that no R$ file names
    0x7f0d01de: ('layout', 'view_watermark_text'),
    0x7f0f0024: ('mipmap', 'ic_title_share'), 0x7f0f0027: ('mipmap', 'ic_notice_dot'), 0x7f0f0028: ('mipmap', 'ic_notice_none'),
    0x7f0f002a: ('mipmap', 'ic_image_placeholder'), 0x7f0f0034: ('mipmap', 'ic_flash_auto'), 0x7f0f0038: ('mipmap', 'ic_flash_off'),
    0x7f0f0039: ('mipmap', 'ic_flash_on'), 0x7f0f0045: ('mipmap', 'ic_overlay_toggle'), 0x7f0f0047: ('mipmap', 'ic_play'),
    0x7f0f0049: ('mipmap', 'ic_upload'), 0x7f0f004a: ('mipmap', 'ic_overlay_toggle_anim'), 0x7f0f004c: ('mipmap', 'icon_flash_auto'),
    0x7f0f0050: ('mipmap', 'icon_flash_off'), 0x7f0f0051: ('mipmap', 'icon_flash_on'), 0x7f0f008d: ('mipmap', 'icon_uploading'),
    0x7f0f008f: ('mipmap', 'icon_risk'), 0x7f0f0092: ('mipmap', 'icon_risk_none'), 0x7f0f0098: ('mipmap', 'logo'),
    0x7f0f009c: ('mipmap', 'mine_avatar_default'), 0x7f0f00a0: ('mipmap', 'search_clear'), 0x7f0f00a3: ('mipmap', 'refresh_icon'),
}
SKIP = ('styleable', 'attr', 'anim')  # aapt1 needs attr as the first type (0x01); the APK had anim there and attr at 0x04
VALUE_TYPES = {'color': 'color', 'string': 'string', 'dimen': 'dimen', 'style': 'style', 'attr': 'attr', 'bool': 'bool', 'integer': 'integer',
               'array': 'array', 'string-array': 'array', 'integer-array': 'array', 'plurals': 'plurals', 'drawable': 'drawable', 'fraction': 'fraction'}
def defined():
    """(type, name) of every resource in src/main/res and target/aar-res/*/res."""
    d = set()
    for res in [RES] + glob.glob(ROOT + '/target/aar-res/*/res'):
        for f in glob.glob(res + '/*/*'):
            folder = os.path.basename(os.path.dirname(f)).split('-')[0]
            if os.path.isdir(f): continue
            text = open(f, errors='replace').read() if f.endswith('.xml') else ''
            if folder == 'values':
                for tag, name in re.findall(r'<([\w-]+)\s[^>]*?\bname="([^"]+)"', text):
                    if tag == 'item':
                        m = re.search(r'<item\s[^>]*\bname="%s"[^>]*\btype="(\w+)"|<item\s[^>]*\btype="(\w+)"[^>]*\bname="%s"' % (re.escape(name), re.escape(name)), text)
                        if m: d.add((m.group(1) or m.group(2), name))
                    elif tag in VALUE_TYPES: d.add((VALUE_TYPES[tag], name.replace('.', '_')))
                    elif tag == 'declare-styleable':
                        pass
                d |= {('attr', n) for n in re.findall(r'<attr\s[^>]*\bname="(?!android:)(\w+)"', text)}
            else:
                d.add((folder, os.path.basename(f).split('.')[0]))
            if res == RES: d |= {('id', n) for n in re.findall(r'@\+id/(\w+)', text)}  # aapt1 does not see an AAR layout's @+id here
    return d
def read_r():
    r = {}
    for f in glob.glob(S + '**/R$*.java', recursive=True):
        t = os.path.basename(f)[2:-5]
        if t not in SKIP:
            for n, v in re.findall(r'public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', open(f).read()): r[(t, n)] = int(v, 0)
    for m in re.finditer(r'class (\w+) \{(.*?)\n    \}', open(S + 'com/geetest/onelogin/R.java').read(), re.S):
        if m.group(1) not in SKIP:
            for n, v in re.findall(r'public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', m.group(2)): r[(m.group(1), n)] = int(v, 0)
    return r
have = defined()
old = {(t, n): int(v, 16) for t, n, v in re.findall(r'<public type="(\w+)" name="(\w+)" id="(0x[0-9a-fA-F]+)"', open(PUB).read())} if os.path.exists(PUB) else {}
ids = re.findall(r'<item type="id" name="(\w+)"', open(RES + '/values/ids.xml').read())
pin, byval, skipped = {}, {}, []
def put(key, v):
    if key in pin or v in byval:
        if pin.get(key) != v: skipped.append('%s/%s 0x%08x (%s)' % (key[0], key[1], v, 'name pinned' if key in pin else 'value taken by ' + '/'.join(byval[v])))
        return
    pin[key] = v; byval[v] = key
R = read_r()
for n in ids:
    if ('id', n) in old: put(('id', n), old[('id', n)])
for (t, n), v in sorted(R.items(), key=lambda kv: kv[1]):
    if (t, n) in have: put((t, n), v)
for v, key in sorted(NAMES.items()):
    if key in have: put(key, v)
for (t, n), v in sorted(old.items(), key=lambda kv: kv[1]):   # other earlier pins whose resource still exists
    if t not in ('id',) + SKIP and (t, n) in have: put((t, n), v)
nxt = max([v for (t, n), v in pin.items() if t == 'id'] + [0x7f0a0000]) + 1
for n in ids:
    if ('id', n) not in pin:
        while nxt in byval: nxt += 1
        put(('id', n), nxt)
lines = ['<?xml version="1.0" encoding="utf-8"?>', '<!-- Written by pubxml.py (see its usage line); do not edit by hand. -->', '<resources>']
lines += ['    <public type="%s" name="%s" id="0x%08x" />' % (t, n, v) for (t, n), v in sorted(pin.items(), key=lambda kv: kv[1])]
open(PUB, 'w').write('\n'.join(lines + ['</resources>']) + '\n')
print('public.xml: %d pins (%s)' % (len(pin), ', '.join('%s %d' % kv for kv in sorted(collections.Counter(t for t, n in pin).items()))))
for s in skipped: print('skipped', s)
