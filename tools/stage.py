#!/usr/bin/env python3
"""Computes the closed set of sources that compile, and writes it into the pom's excludes and Kotlin list.
Usage: python3 tools/stage.py [checkout-dir]   (default: the current directory)
Kotlin files are compiled with the included Java files visible; then javac with -sourcepath "" so
that a file referencing an excluded one fails too; repeated until clean. Prints the files that failed
in each round; target/stage/javac-N.log and kotlinc-N.log hold each round's output (round 1 shows the
root causes), target/stage/excl.txt the result. --no-write: leave the pom alone."""
import os, re, subprocess, sys, shutil, glob
args_ = [a for a in sys.argv[1:] if not a.startswith('--')]
ROOT = os.path.abspath(args_[0] if args_ else os.getcwd())
if '--no-mvn' not in sys.argv:
    # AAR classes and aapt's R classes, then the jar class path, from the pom of ROOT
    r = subprocess.run(['mvn', '-B', '-q', '-o', 'clean', 'generate-sources'], cwd=ROOT, capture_output=True, text=True)
    if r.returncode: print(r.stdout[-5000:], r.stderr[-3000:]); sys.exit(1)
    shutil.rmtree(ROOT + '/target/classes-aar', ignore_errors=True)
    shutil.copytree(ROOT + '/target/classes', ROOT + '/target/classes-aar')
    r = subprocess.run(['mvn', '-B', '-q', '-o', 'dependency:build-classpath', '-Dmdep.outputFile=' + ROOT + '/target/cp.txt', '-Dmdep.includeScope=compile'], cwd=ROOT, capture_output=True, text=True)
    if r.returncode: print(r.stdout[-3000:]); sys.exit(1)
M2 = os.path.expanduser('~/.m2/repository')
W = ROOT + '/target/stage'
cp = ':'.join(p for p in open(ROOT + '/target/cp.txt').read().strip().split(':') if not p.endswith('.aar')) + ':' + ROOT + '/target/classes-aar'
kc = ':'.join(glob.glob(M2 + '/org/jetbrains/kotlin/kotlin-compiler-embeddable/2.2.0/*.jar') +
    glob.glob(M2 + '/org/jetbrains/kotlin/kotlin-stdlib/2.2.0/kotlin-stdlib-2.2.0.jar') +
    glob.glob(M2 + '/org/jetbrains/kotlin/kotlin-script-runtime/2.2.0/*.jar') +
    glob.glob(M2 + '/org/jetbrains/kotlin/kotlin-reflect/1.6.10/*.jar') +
    glob.glob(M2 + '/org/jetbrains/kotlin/kotlin-daemon-embeddable/2.2.0/*.jar') +
    glob.glob(M2 + '/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/*.jar') +
    glob.glob(M2 + '/org/jetbrains/intellij/deps/trove4j/1.0.20200330/*.jar') +
    glob.glob(M2 + '/org/jetbrains/annotations/13.0/*.jar'))
src = ROOT + '/src/main/java'
def rel(p): return os.path.relpath(p, src)
alljava = sorted(rel(p) for p in glob.glob(src + '/**/*.java', recursive=True) if not os.path.basename(p).startswith('R$'))
allkt = sorted(rel(p) for p in glob.glob(src + '/**/*.kt', recursive=True))
stubs = sorted(glob.glob(ROOT + '/stubs/**/*.java', recursive=True))
stubskt = sorted(glob.glob(ROOT + '/stubs/**/*.kt', recursive=True))
gen = sorted(glob.glob(ROOT + '/target/generated-sources/aapt/**/*.java', recursive=True))
excl = set()
os.makedirs(W, exist_ok=True)
ERR = re.compile(r'^(?:e: )?(?:file://)?(/[^:]+\.(?:java|kt)):(\d+)')
def errfiles(out):
    r = set()
    for line in out.splitlines():
        m = ERR.match(line.replace('[ERROR] ', ''))
        if not m:
            m2 = re.match(r'^(src/main/java/[^:]+\.(?:java|kt)):(\d+)', line)
            if m2: r.add(rel(ROOT + '/' + m2.group(1))); continue
        if m and m.group(1).startswith(src):
            r.add(rel(m.group(1)))
        elif m and (m.group(1).startswith(ROOT + '/stubs') or 'generated-sources' in m.group(1)):
            print('STUB/GEN ERROR:', line)
    return r
rnd = 0
while True:
    rnd += 1
    jin = [f for f in alljava if f not in excl]
    kin = [f for f in allkt if f not in excl]
    # java root of included files only
    jr = W + '/jroot'
    shutil.rmtree(jr, ignore_errors=True)
    for f in jin:
        os.makedirs(os.path.dirname(jr + '/' + f), exist_ok=True)
        os.symlink(src + '/' + f, jr + '/' + f)
    kout = W + '/kout'
    shutil.rmtree(kout, ignore_errors=True); os.makedirs(kout)
    if kin or stubskt:
        args = ['java', '-Xmx4g', '-cp', kc, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-no-stdlib', '-no-reflect', '-nowarn', '-jvm-target', '17',
                '-cp', cp, '-d', kout, '-Xjava-source-roots=' + ','.join([jr, ROOT + '/stubs', ROOT + '/target/generated-sources/aapt'])] + [src + '/' + f for f in kin] + stubskt
        p = subprocess.run(args, capture_output=True, text=True, cwd=ROOT)
        bad = errfiles(p.stdout + p.stderr)
        open(W + '/kotlinc-%d.log' % rnd, 'w').write(p.stdout + p.stderr)
        if p.returncode != 0 and not bad:
            print(p.stdout[-3000:], p.stderr[-3000:]); sys.exit(1)
        if bad:
            print(f'round {rnd}: kotlin errors in {len(bad)} files'); excl |= bad
            open(W + '/excl.txt', 'w').write('\n'.join(sorted(excl)) + '\n'); continue
    jout = W + '/jout'
    shutil.rmtree(jout, ignore_errors=True); os.makedirs(jout)
    open(W + '/files.txt', 'w').write('\n'.join([src + '/' + f for f in jin] + stubs + gen))
    p = subprocess.run(['javac', '-J-Xmx6g', '-nowarn', '-Xmaxerrs', '100000', '-encoding', 'UTF-8', '-proc:none', '--release', '17', '-sourcepath', '', '-implicit:none',
                        '-cp', cp + ':' + kout, '-d', jout, '@' + W + '/files.txt'], capture_output=True, text=True)
    out = p.stdout + p.stderr
    open(W + '/javac.log', 'w').write(out)
    open(W + '/javac-%d.log' % rnd, 'w').write(out)
    bad = errfiles(out)
    if p.returncode != 0 and not bad:
        print(out[-3000:]); sys.exit(1)
    if not bad:
        print(f'round {rnd}: clean; {len(jin)} java, {len(kin)} kt included; {len(excl)} excluded'); break
    print(f'round {rnd}: javac errors in {len(bad)} files'); excl |= bad
    open(W + '/excl.txt', 'w').write('\n'.join(sorted(excl)) + '\n')
open(W + '/excl.txt', 'w').write('\n'.join(sorted(excl)) + '\n')
# ---- write the pom's exclude list (java) and the Kotlin source list, compressed by directory
def compress(ex, allf):
    # a directory whose every source (recursively) is excluded becomes dir/**
    from collections import defaultdict
    total = defaultdict(int); exn = defaultdict(int)
    for f in allf:
        d = os.path.dirname(f)
        while d:
            total[d] += 1; exn[d] += (f in ex); d = os.path.dirname(d)
    out = []
    for f in sorted(ex):
        d = os.path.dirname(f); best = None
        while d:
            if exn[d] == total[d] and not os.path.exists(ROOT + '/stubs/' + d): best = d
            d = os.path.dirname(d)
        out.append(best + '/**' if best else f)
    return sorted(set(out))
allsrc = alljava + allkt
ex_all = set(excl) | set(allkt) - set(f for f in allkt if f not in excl)
ex_java = compress(set(f for f in excl if f.endswith('.java')) | set(allkt), allsrc)
lines = ['            <exclude>**/R$*.java</exclude>'] + ['            <exclude>%s</exclude>' % e for e in ex_java if not e.endswith('.kt')]
# .kt files are not given to javac anyway; dirs made only of excluded java and kt are fine as dir/**
kin = [f for f in allkt if f not in excl]
pom = open(ROOT + '/pom.xml').read()
pom = re.sub(r'(<!-- staged build: [^\n]*\n\s*<excludes>\n).*?(\n\s*</excludes>)', lambda m: m.group(1) + '\n'.join(lines) + m.group(2), pom, flags=re.S)
pom = re.sub(r'(<!-- the Kotlin sources that compile so far[^\n]*\n\s*<sourceDirs>\n).*?(\n\s*</sourceDirs>)', lambda m: m.group(1) + '\n'.join('                <sourceDir>${project.basedir}/src/main/java/%s</sourceDir>' % f for f in kin) + m.group(2), pom, flags=re.S)
if '--no-write' not in sys.argv: open(ROOT + '/pom.xml', 'w').write(pom)
print('pom: %d exclude lines, %d kotlin files' % (len(lines), len(kin)))
