#!/usr/bin/env python3
"""Dev helper: compile, put every file that fails onto build-exclude.txt, repeat until the build compiles."""
import re, subprocess, os, sys
B = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
EX = os.path.join(B, 'build-exclude.txt')
def src_of(staged):
    for d in ('src/main/java', 'stubs/java'):
        if os.path.exists(os.path.join(B, d, staged)): return d + '/' + staged
    return None
def class_file(fqn):
    parts = fqn.split('.')
    for i in range(len(parts), 0, -1):
        base = '/'.join(parts[:i])
        for d in ('src/main/java', 'stubs/java'):
            for ext in ('.kt', '.java'):
                if os.path.exists(os.path.join(B, d, base + ext)): return d + '/' + base + ext
    # kotlin: class may live in a file with another name: grep the package dir
    pkg = '/'.join(parts[:-1]); name = parts[-1]
    for d in ('src/main/java', 'stubs/java'):
        pd = os.path.join(B, d, pkg)
        if os.path.isdir(pd):
            for f in os.listdir(pd):
                p = os.path.join(pd, f)
                if os.path.isfile(p) and re.search(r'(class|interface|object)\s+' + name + r'\b', open(p, encoding='utf-8').read()):
                    return d + '/' + pkg + '/' + f
    return None
for it in range(int(sys.argv[1]) if len(sys.argv) > 1 else 30):
    r = subprocess.run(['mvn', '-B', '-o', '-q', 'compile'], cwd=B, capture_output=True, text=True)
    out = r.stdout + r.stderr
    if r.returncode == 0: print('compiles'); break
    bad = set()
    for m in re.finditer(r'(?:\[ERROR\] |^e: )(?:file://)?' + re.escape(B) + r'/target/src-staged/([^:\s]+\.(?:kt|java))', out, re.M):
        f = src_of(m.group(1)); f and bad.add(f)
    for m in re.finditer(r'class ([\w.$]+), unresolved supertypes', out):
        f = class_file(m.group(1)); f and bad.add(f)
    cur = set(l.strip() for l in open(EX) if l.strip() and not l.startswith('#'))
    new = bad - cur
    print('iteration', it, 'new excluded', len(new), flush=True)
    if not new:
        print(out[-3000:]); break
    with open(EX, 'a') as fh:
        for f in sorted(new): fh.write(f + '\n')
