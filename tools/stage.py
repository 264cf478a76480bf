#!/usr/bin/env python3
"""Dev-time helper (not part of the build): finds the first-commit files that don't compile yet.

Usage: tools/stage.py [--fresh | --try PATH-PREFIX...]
Compiles the app (mvn compile), adds every file that has a compile error to build/excluded.txt,
and repeats until the build compiles. With --fresh it first empties the list (but for the split
pieces A.2.java, A.3.kt ..., which can't compile beside A), so that every file is tried again;
with --try it first takes the listed files (or all under the listed folders, but for the
pieces) off the list."""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
EXCLUDED = os.path.join(ROOT, 'build', 'excluded.txt')
STAGED = os.path.join(ROOT, 'app', 'target', 'staged-src') + '/'
ERROR = re.compile(r'^\[ERROR\] (?:e: )?(?:file://)?(' + re.escape(STAGED) + r'[^:\s]+\.(?:kt|java))[:\[]')
PIECE = re.compile(r'\.\d+\.(java|kt)$')


def read():
    with open(EXCLUDED) as f:
        return {l.strip() for l in f if l.strip()}


def write(paths):
    with open(EXCLUDED, 'w') as f:
        f.write(''.join(p + '\n' for p in sorted(paths)))


def main():
    if '--fresh' in sys.argv:
        write({p for p in read() if PIECE.search(p)})
    if '--try' in sys.argv:
        prefixes = [a if a.startswith('src/') else 'src/main/java/' + a for a in sys.argv[sys.argv.index('--try') + 1:]]
        before = read()
        tried = {p for p in before if any(p.startswith(x) for x in prefixes) and not PIECE.search(p)}
        write(before - tried)
    while True:
        proc = subprocess.run(['mvn', '-B', '-o', 'compile', '-pl', 'app'], cwd=ROOT, capture_output=True, text=True)
        if proc.returncode == 0:
            print('compiles; excluded:', len(read()))
            if '--try' in sys.argv:
                print('brought in:', *sorted(tried - read()), sep='\n  ')
            return
        failed = set()
        for line in proc.stdout.splitlines():
            m = ERROR.match(line)
            if m:
                failed.add('src/main/java/' + m.group(1)[len(STAGED):])
        if not failed:
            print(proc.stdout[-4000:])
            sys.exit('build failed with no file to exclude')
        paths = read() | failed
        write(paths)
        print(f'excluded {len(failed)} more, {len(paths)} in all', flush=True)


if __name__ == '__main__':
    main()
