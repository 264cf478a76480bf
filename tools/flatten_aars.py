#!/usr/bin/env python3
"""Dev-time helper (not part of the build): prints the flat, pinned <dependency> list of
android-libs/pom.xml for the given roots (group:artifact:version ...).

Maven takes the nearest version and trips over Gradle's [x,x] ranges and over POMs that name
AARs without <type>aar</type>. This resolves the closure of the Android artifacts the way Gradle
does (highest version wins), reads each artifact's packaging from its own POM, and prints one
entry per artifact with a *:* exclusion. Plain jars of other groups are printed as they are and
Maven resolves their own dependencies."""
import os, re, sys, urllib.request, xml.etree.ElementTree as ET

REPO = 'https://repo.maven.apache.org/maven2'
CACHE = os.path.expanduser('~/.cache/flatten_aars')
# The project is on AndroidX: the pre-AndroidX support libraries that old POMs name are left out.
PRE_ANDROIDX = ('com.android.support', 'android.arch.')
NS = '{http://maven.apache.org/POM/4.0.0}'


def pom(g, a, v):
    path = f'{g.replace(".", "/")}/{a}/{v}/{a}-{v}.pom'
    local = os.path.join(CACHE, path)
    if not os.path.exists(local):
        try:
            with urllib.request.urlopen(f'{REPO}/{path}') as r:
                data = r.read()
        except OSError:
            return None
        os.makedirs(os.path.dirname(local), exist_ok=True)
        with open(local, 'wb') as f:
            f.write(data)
    root = ET.parse(local).getroot()
    for e in root.iter():
        e.tag = e.tag.replace(NS, '')
    return root


def vkey(v):
    return [(0, int(p)) if p.isdigit() else (-1, p) for p in re.split(r'[.-]', v)]


def clean(v):
    v = v.strip().strip('[]()')
    return v.split(',')[0].strip() if ',' in v else v


def android(g, packaging):
    return packaging == 'aar' or g.startswith(('androidx.', 'com.google.android.')) or g == 'com.google.dagger'


def main(roots):
    best, kind, queue = {}, {}, []
    for r in roots:
        g, a, v = r.split(':')
        queue.append((g, a, v))
    while queue:
        g, a, v = queue.pop()
        key = f'{g}:{a}'
        if key in best and vkey(best[key]) >= vkey(v):
            continue
        best[key] = v
        p = pom(g, a, v)
        if p is None:
            kind[key] = None
            continue
        packaging = (p.findtext('packaging') or 'jar').strip()
        kind[key] = packaging
        if not android(g, packaging):
            continue
        managed = {f'{d.findtext("groupId")}:{d.findtext("artifactId")}': d.findtext('version')
                   for d in p.findall('dependencyManagement/dependencies/dependency')}
        for d in p.findall('dependencies/dependency'):
            if (d.findtext('scope') or 'compile') not in ('compile', 'runtime') or d.findtext('optional') == 'true':
                continue
            dg, da = d.findtext('groupId'), d.findtext('artifactId')
            if dg.startswith(PRE_ANDROIDX):
                continue
            dv = d.findtext('version') or managed.get(f'{dg}:{da}')
            if dv and '$' not in dv:
                queue.append((dg, da, clean(dv)))
    for key in sorted(best):
        g, a = key.split(':')
        packaging = kind[key]
        if packaging is None:
            print(f'not served: {key}:{best[key]}', file=sys.stderr)
            continue
        if packaging == 'pom':
            continue
        lines = [f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{best[key]}</version>']
        if packaging == 'aar':
            lines.append('<type>aar</type>')
        if android(g, packaging):
            lines.append('<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>')
        print(''.join(lines) + '</dependency>')


if __name__ == '__main__':
    main(sys.argv[1:])
