#!/usr/bin/env python3
"""Lists the resource ids the built code writes as numbers (0x7f..., 2131...) that the built resource
table (app/target/res.ap_) lacks or holds only unpinned (not in res/values/*public.xml, so its value
may move). Run from the root after a build: tools/raw_ids.py"""
import os, re, subprocess
table = {}
for line in subprocess.run(['aapt', 'dump', 'resources', 'app/target/res.ap_'], capture_output=True, text=True).stdout.splitlines():
    m = re.search(r'spec resource 0x(\w{8}) [^:]+:(\w+/\S+): flags=0x(\w+)', line)
    if m:
        table[int(m.group(1), 16)] = (m.group(2), int(m.group(3), 16) & 0x40000000)
number = re.compile(r'(?<![\w.])(0[xX]7[fF][0-9a-fA-F]{6}|21[34]\d{7})(?![\w.])')
for root in ('app/target/staged-src', 'stubs/java'):
    for folder, _, files in os.walk(root):
        for name in files:
            path = os.path.join(folder, name)
            for n, line in enumerate(open(path, errors='replace'), 1):
                for m in number.finditer(line):
                    value = int(m.group(1), 0) if m.group(1)[1] in 'xX' else int(m.group(1))
                    entry = table.get(value)
                    if 0x7f000000 <= value and not (entry and entry[1]):
                        print('%s:%d: 0x%08x %s' % (path, n, value, entry[0] + ' (unpinned)' if entry else 'missing'))
