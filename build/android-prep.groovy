// Run by gmavenplus-plugin at 'initialize', after Maven resolved every dependency (test scope too).
// 1. Each resolved AAR is unpacked once into target/aar/<group>/<artifact>-<version>/ and its Maven
//    artifact is re-pointed at classes.jar (libs/*.jar are added beside it), so kotlinc, javac and
//    surefire all put it on their class paths.
// 2. aapt2 (Debian package 'aapt') links src/main/res over every AAR's res/ into target/resources.ap_
//    (Robolectric's binary resources) and writes R.java: full R for the app package and
//    android.extraPackages, and for each AAR package an R holding only the symbols of its own R.txt.
import java.util.zip.ZipFile
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def props = project.properties
def target = new File(project.build.directory)
def aapt2 = props['android.aapt2'] ?: 'aapt2'
def run = { List cmd ->
  def out = new StringBuilder()
  def p = cmd*.toString().execute()
  p.consumeProcessOutput(out, out)
  if (p.waitFor() != 0) throw new RuntimeException("${cmd.take(2).join(' ')} failed (exit ${p.exitValue()}):\n${out}")
}
def packageOf = { File manifest -> (manifest.text =~ /package\s*=\s*"([^"]+)"/).with { it.find() ? it.group(1) : null } }

def jar = new DefaultArtifactHandler('jar')
jar.extension = 'jar'; jar.language = 'java'; jar.addedToClasspath = true
// Resource folders for a newer API level than the framework aapt2 links against (-vNN) name framework
// resources it lacks: they are left out, and a device of that level falls back to the lower folder.
def maxApi = (props['android.frameworkApi'] ?: '99') as int
def newer = { String n -> def m = n =~ /^res\/[^\/]*-v(\d+)\// ; m.find() && (m.group(1) as int) > maxApi }
def keep = { String n -> n in ['classes.jar', 'AndroidManifest.xml', 'R.txt'] || (n.startsWith('res/') && !newer(n)) || n.startsWith('assets/') || n ==~ /libs\/[^\/]+\.jar/ }
def artifacts = new LinkedHashSet(project.artifacts)
def overlays = []                                      // compiled AAR res; a later -R wins, app res go last
def libSymbols = [:].withDefault { [] }                // AAR package -> its R.txt files
def assetDirs = []                                     // AAR assets, packed beside the app's (as AGP merges them)

project.artifacts.findAll { it.type == 'aar' }.each { a ->
  def dir = new File(target, "aar/${a.groupId}/${a.artifactId}-${a.version}")
  def stamp = new File(dir, '.unpacked')
  if (!stamp.exists() || stamp.lastModified() < a.file.lastModified()) {
    dir.deleteDir(); dir.mkdirs()
    new ZipFile(a.file).withCloseable { z ->
      z.entries().findAll { !it.directory && keep(it.name) }.each { e ->
        def f = new File(dir, e.name); f.parentFile.mkdirs()
        z.getInputStream(e).withCloseable { i -> f.withOutputStream { o -> o << i } }
      }
    }
    def res = new File(dir, 'res')
    if (res.directory && res.list()) {
      // Debian's aapt2 predates <macro>: put each macro's value where it is referenced, then drop it.
      def macros = [:], xmls = []
      res.eachFileRecurse { if (it.name.endsWith('.xml')) xmls << it }
      xmls.each { f -> (f.text =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { m -> macros[m[1]] = m[2] } }
      if (macros) xmls.each { f ->
        def t = f.text.replaceAll(/\s*<macro name="[^"]+">[^<]*<\/macro>/, '')
        t = t.replaceAll(/@macro\/([\w.]+)/) { all, n -> macros[n] ?: all }
        if (t != f.text) f.text = t
      }
      run([aapt2, 'compile', '--dir', res, '-o', new File(dir, 'res.flata')])
    }
    stamp.text = a.file.path
  }
  def classes = new File(dir, 'classes.jar')
  if (classes.exists()) { a.file = classes; a.artifactHandler = jar }
  new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.sort()?.each { f ->
    log.info("AAR ${a.id} also carries libs/${f.name}: added to the class path")
    def x = new DefaultArtifact(a.groupId, "${a.artifactId}--${f.name - '.jar'}", a.versionRange, a.scope, 'jar', null, jar)
    x.file = f; x.dependencyTrail = a.dependencyTrail
    artifacts << x
  }
  def flata = new File(dir, 'res.flata')
  if (flata.exists()) overlays << flata
  def assets = new File(dir, 'assets')
  if (assets.directory) assetDirs << assets
  def rtxt = new File(dir, 'R.txt'), manifest = new File(dir, 'AndroidManifest.xml')
  if (rtxt.length() > 0 && manifest.exists()) libSymbols[packageOf(manifest)] << rtxt
}
if (artifacts.size() != project.artifacts.size()) project.resolvedArtifacts = artifacts
// Decompiled code calls library 'internal' functions (public in bytecode): let kotlinc treat every
// library jar as a friend module. Used as -Xfriend-paths=${kotlin.friendPaths} in the pom.
props['kotlin.friendPaths'] = ([project.build.outputDirectory] +
    artifacts.findAll { it.artifactHandler.addedToClasspath && it.file?.name?.endsWith('.jar') }*.file*.path).join(',')

def work = new File(target, 'aapt2'); work.mkdirs()
// aapt2 -I: Debian's aapt2 cannot open the whole android-all jar (too many entries) nor read 13's and
// later tables; an APK of 12.1's manifest and resources.arsc (API 32) links every AAR.
def framework = new File(props['android.frameworkRes'])
if (framework.name.endsWith('.jar')) {
  def apk = new File(work, framework.name - '.jar' + '.apk')
  if (!apk.exists()) new ZipFile(framework).withCloseable { z ->
    new java.util.zip.ZipOutputStream(apk.newOutputStream()).withCloseable { o ->
      ['AndroidManifest.xml', 'resources.arsc'].each { n ->
        o.putNextEntry(new java.util.zip.ZipEntry(n)); o << z.getInputStream(z.getEntry(n)); o.closeEntry()
      }
    }
  }
  framework = apk
}
def gen = new File(target, 'generated-sources/r'); gen.deleteDir(); gen.mkdirs()
def appFlata = new File(work, 'app.flata')
run([aapt2, 'compile', '--dir', props['android.res'], '-o', appFlata])
def appPackage = packageOf(new File(props['android.manifest']))
def extra = props['android.extraPackages'].tokenize(':') - [appPackage]
def symbols = new File(work, 'R.txt')
// Numeric resource ids written in the code keep their values: build/stable-ids.txt pins them.
def stableIds = new File(project.basedir, 'build/stable-ids.txt')
run([aapt2, 'link', '-o', new File(target, 'resources.ap_'), '-I', framework,
     '--manifest', props['android.manifest'], '-A', new File(project.basedir, 'src/main/assets')] + assetDirs.collectMany { ['-A', it] } + ['--auto-add-overlay', '--non-final-ids', '--warn-manifest-validation',
     '--java', gen, '--output-text-symbols', symbols] +
    (extra ? ['--extra-packages', extra.join(':')] : []) +
    (stableIds.exists() ? ['--stable-ids', stableIds] : []) +
    overlays.collectMany { ['-R', it] } + ['-R', appFlata])

// Per-AAR R classes: only that library's symbols (as AGP does), with the ids just linked.
def ids = [:]
symbols.eachLine { l -> def m = l =~ /^(int(?:\[\])?) (\w+) (\w+) (.+)$/; if (m) ids["${m[0][2]} ${m[0][3]}"] = [m[0][1], m[0][4]] }
libSymbols.each { pkg, files ->
  if (pkg == null || pkg == appPackage || pkg in extra) return
  if (new File(project.basedir, 'src/main/java/' + pkg.replace('.', '/') + '/R.java').exists()) return   // the tree has its own
  def byType = new TreeMap<String, Set<String>>()
  files.each { f -> f.eachLine { l ->
    def m = l =~ /^int(?:\[\])? (\w+) (\w+) /
    if (m && ids["${m[0][1]} ${m[0][2]}"]) {
      def (kind, value) = ids["${m[0][1]} ${m[0][2]}"]
      byType.computeIfAbsent(m[0][1]) { new TreeSet() } << "public static ${kind} ${m[0][2]} = ${value};"
    }
  } }
  def src = new StringBuilder("package ${pkg};\n\npublic final class R {\n  private R() {}\n")
  byType.each { type, lines -> src << "  public static final class ${type} {\n    private ${type}() {}\n"; lines.each { src << "    ${it}\n" }; src << "  }\n" }
  def out = new File(gen, pkg.replace('.', '/') + '/R.java'); out.parentFile.mkdirs(); out.text = src << "}\n"
}
log.info("aapt2: ${overlays.size()} AAR res sets linked; R.java for ${1 + extra.size()} app packages and ${libSymbols.size()} AAR packages")

// The compile class path as built here, for compiling a few files by hand (kotlinc/javac -cp "$(cat target/classpath.txt)").
new File(target, 'classpath.txt').text = artifacts.findAll { it.artifactHandler.addedToClasspath && it.scope != 'test' && it.file?.name?.endsWith('.jar') }*.file*.path.join(':')
// The test class path, for ./start (it runs the app outside Maven).
new File(target, 'test-classpath.txt').text = artifacts.findAll { it.artifactHandler.addedToClasspath && it.file?.name?.endsWith('.jar') }*.file*.path.join(':')
