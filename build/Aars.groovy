// Android's build without the Android SDK: run by gmavenplus in generate-sources.
// 1. unpacks every AAR dependency: classes.jar and libs/*.jar into target/classes (test AARs into
//    target/test-classes), res/ kept for aapt; dagger-android-support goes through Jetifier first;
// 2. rewrites the aapt2-only syntax in the AARs' res that Debian's aapt (v1) cannot read;
// 3. runs aapt over src/main/res and the AARs' res: the app's R.java, compiled into target/classes and
//    copied under each library package that reads its own R, and target/resources.ap_ for Robolectric.
import groovy.xml.XmlSlurper
import groovy.xml.XmlUtil
import java.util.zip.ZipFile
import javax.tools.ToolProvider
import org.objectweb.asm.ClassReader
import org.objectweb.asm.ClassWriter
import org.objectweb.asm.commons.ClassRemapper
import org.objectweb.asm.commons.SimpleRemapper
import com.android.tools.build.jetifier.core.config.ConfigParser
import com.android.tools.build.jetifier.processor.FileMapping
import com.android.tools.build.jetifier.processor.Processor

def base = project.basedir
def target = new File(project.build.directory)
def classes = new File(project.build.outputDirectory)
def testClasses = new File(project.build.testOutputDirectory)
def work = new File(target, 'aars')
def appRes = new File(base, 'src/main/res')
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def appPackage = new XmlSlurper().parse(manifest).@package.toString()
def frameworkRes = '/usr/share/android-framework-res/framework-res.apk'
def maxRes = 29

def aars = project.artifacts.findAll { it.type == 'aar' }.sort { it.file.name }

// ---- 1. unpack (once per set of AARs) ------------------------------------------------------
def aarKey = aars.collect { "${it.file}:${it.scope}" }.join('\n')
def aarStamp = new File(work, 'aars.stamp')
def unpacked = aars.collect { new File(work, "${it.groupId}.${it.artifactId}") }
if (!aarStamp.exists() || aarStamp.text != aarKey) {
    work.deleteDir()
    work.mkdirs()
    aars.eachWithIndex { a, i ->
        def file = a.file
        if (a.artifactId == 'dagger-android-support') {
            def jetified = new File(work, "jetified-${file.name}")
            def companion = Processor.getField('Companion').get(null)
            def processor = companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, false, false, true, null)
            processor.transform2([new FileMapping(file, jetified)] as Set, true, false)
            file = jetified
        }
        def dir = unpacked[i]
        unzip(file, dir)
        def out = a.scope == 'test' ? testClasses : classes
        def jars = [new File(dir, 'classes.jar')] + (new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') } ?: [])
        jars.findAll { it.exists() }.each { unzip(it, out, { !it.startsWith('META-INF/') || it.startsWith('META-INF/services/') }) }
        def res = new File(dir, 'res')
        if (res.isDirectory()) fixResources(res, maxRes)
    }
    aarStamp.text = aarKey
}

// ---- 3. aapt (when the app's resources, the manifest or the AARs change) -------------------
def resDirs = unpacked.findAll { new File(it, 'res').isDirectory() && !it.name.startsWith('androidx.test') }
def libPackages = unpacked.findAll { new File(it, 'R.txt').length() > 0 && !it.name.startsWith('androidx.test') }
        .collect { new XmlSlurper().parse(new File(it, 'AndroidManifest.xml')).@package.toString() }
        .findAll { it != appPackage }
// ViewIds.java reads a bare R in com.lornevo.yunotv; some bindings name org.videolan.R.id.text2.
def extraPackages = (libPackages + ['com.lornevo.yunotv', 'org.videolan']).unique().sort()
def inputs = [manifest] + (appRes.exists() ? files(appRes) : [])
def resKey = inputs.collect { "${it.path}:${it.lastModified()}:${it.length()}" }.join('\n') + aarKey
def resStamp = new File(target, 'aapt.stamp')
def gen = new File(target, 'generated-sources/r')
def ap = new File(target, 'resources.ap_')
if (!resStamp.exists() || resStamp.text != resKey) {
    gen.deleteDir()
    gen.mkdirs()
    def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '--max-res-version', "$maxRes", '-M', manifest.path, '-I', frameworkRes,
               '-J', gen.path, '-F', ap.path]
    if (appRes.exists()) cmd += ['-S', appRes.path]
    resDirs.each { cmd += ['-S', new File(it, 'res').path] }
    def proc = cmd.execute()
    def err = new StringBuilder()
    proc.consumeProcessOutput(err, err)
    if (proc.waitFor() != 0) {
        throw new IllegalStateException("aapt failed:\n$err")
    }
    def sources = files(gen).findAll { it.name == 'R.java' }
    def javac = ToolProvider.systemJavaCompiler
    def fm = javac.getStandardFileManager(null, null, null)
    classes.mkdirs()
    if (!javac.getTask(null, fm, null, ['-d', classes.path, '-nowarn', '--release', '17'], null,
            fm.getJavaFileObjectsFromFiles(sources)).call()) {
        throw new IllegalStateException('R classes did not compile')
    }
    // the same R for each library package: the app's classes, renamed
    def appDir = appPackage.replace('.', '/')
    def rClasses = new File(classes, appDir).listFiles().findAll { it.name ==~ /R(\$.*)?\.class/ }
    extraPackages.each { pkg ->
        def dir = pkg.replace('.', '/')
        def names = rClasses.collect { it.name - '.class' }
        def remapper = new SimpleRemapper(names.collectEntries { ["$appDir/$it".toString(), "$dir/$it".toString()] })
        rClasses.each { f ->
            def writer = new ClassWriter(0)
            new ClassReader(f.bytes).accept(new ClassRemapper(writer, remapper), 0)
            def out = new File(classes, "$dir/${f.name}")
            out.parentFile.mkdirs()
            out.bytes = writer.toByteArray()
        }
    }
    // Robolectric reads the app's resources from the package aapt made (binary resource mode).
    def config = new File(testClasses, 'com/android/tools/test_config.properties')
    config.parentFile.mkdirs()
    config.text = """android_resource_apk=${ap.path}
android_merged_manifest=${manifest.path}
android_merged_assets=${new File(base, 'src/main/assets').path}
android_custom_package=${appPackage}
"""
    resStamp.text = resKey
}

// ---------------------------------------------------------------------------------------------
static List<File> files(File dir) {
    def list = []
    dir.eachFileRecurse(groovy.io.FileType.FILES) { list << it }
    list.sort()
}

static void unzip(File zip, File dir, Closure accept = { true }) {
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            if (e.directory || !accept(e.name)) return
            def f = new File(dir, e.name)
            f.parentFile.mkdirs()
            f.withOutputStream { o -> o << z.getInputStream(e) }
        }
    }
}

// aapt v1 does not read what aapt2 added; each rewrite keeps the resource and its R field.
static void fixResources(File res, int maxRes) {
    def valueFiles = { res.listFiles().findAll { it.name ==~ /values(-.*)?/ }.collectMany { it.listFiles().toList() } }
    // <macro> (material): expanded where it is used, then dropped.
    def macros = [:]
    valueFiles().each { f ->
        (f.text =~ /(?s)<macro name="([^"]+)">(.*?)<\/macro>/).each { m, name, value -> macros[name] = value.trim() }
    }
    def expand = { String text ->
        def previous = null
        while (previous != text) {
            previous = text
            text = text.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, name -> macros[name] ?: all }
        }
        text
    }
    files(res).findAll { it.name.endsWith('.xml') }.each { f ->
        def text = f.text
        def fixed = text
        if (macros) fixed = expand(fixed).replaceAll(/(?s)\s*<macro name="[^"]+">.*?<\/macro>/, '')
        // <id name="x"/> -> <item type="id" name="x"/>
        fixed = fixed.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
        // percentages as dimens are fractions to aapt v1
        fixed = fixed.replaceAll(/<dimen name="([^"]+)">(-?[0-9.]+%)<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>')
        // android: attributes in a styleable take no format
        fixed = fixed.replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"\s*\/>/, '<attr name="$1"/>')
                .replaceAll(/<attr name="(android:[^"]+)" format="[^"]*"\s*\/>/, '<attr name="$1"/>')
        // android:lStar is newer than the framework aapt reads: a local attr keeps the field name
        fixed = fixed.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
        if (f.parentFile.name.startsWith('layout')) fixed = fixed.replaceAll(/"@id\//, '"@+id/')
        if (fixed != text) f.text = fixed
    }
    // inline <aapt:attr> pulled out into resources of their own
    files(res).findAll { it.name.endsWith('.xml') && it.text.contains('http://schemas.android.com/aapt') }.each { f ->
        extractInline(f, res)
    }
    // values only in -v30 and above (aapt skips those folders): a default copy keeps their R fields
    def defined = [] as Set
    def high = [:]
    res.listFiles().findAll { it.name ==~ /values(-.*)?/ }.each { d ->
        def v = (d.name =~ /-v(\d+)/)
        def level = v.find() ? v.group(1) as int : 0
        d.listFiles().each { f ->
            def root = new XmlSlurper(false, false).parse(f)
            root.children().each { n ->
                def key = "${n.name()}:${n.@name}"
                if (level > maxRes) { if (n.name() == 'color') high[key] = n.@name.toString() }
                else defined << key
            }
        }
    }
    def missing = high.findAll { k, v -> !defined.contains(k) }.values()
    if (missing) {
        def d = new File(res, 'values')
        d.mkdirs()
        new File(d, 'zz_high_api_colors.xml').text = '<resources>\n' +
                missing.collect { "    <color name=\"$it\">#ff808080</color>" }.join('\n') + '\n</resources>\n'
    }
}

static void extractInline(File f, File res) {
    def aapt = 'http://schemas.android.com/aapt'
    def dbf = javax.xml.parsers.DocumentBuilderFactory.newInstance()
    dbf.namespaceAware = true
    def doc = dbf.newDocumentBuilder().parse(f)
    def base = f.name - '.xml'
    int n = 0
    def inline
    inline = { org.w3c.dom.Document d, String stem ->
        def nodes = d.getElementsByTagNameNS(aapt, 'attr')
        while (nodes.length > 0) {
            def attr = nodes.item(0)
            def child = null
            for (int i = 0; i < attr.childNodes.length; i++) {
                if (attr.childNodes.item(i).nodeType == org.w3c.dom.Node.ELEMENT_NODE) { child = attr.childNodes.item(i); break }
            }
            def tag = child.localName ?: child.nodeName
            def type = tag in ['objectAnimator', 'animator', 'set', 'propertyValuesHolder'] ? 'animator'
                    : tag == 'gradient' ? 'color'
                    : tag.endsWith('Interpolator') ? 'interpolator' : 'drawable'
            def name = "${stem}__${n++}"
            def sub = dbf.newDocumentBuilder().newDocument()
            sub.appendChild(sub.importNode(child, true))
            def root = sub.documentElement
            root.setAttributeNS('http://www.w3.org/2000/xmlns/', 'xmlns:android', 'http://schemas.android.com/apk/res/android')
            root.setAttributeNS('http://www.w3.org/2000/xmlns/', 'xmlns:app', 'http://schemas.android.com/apk/res-auto')
            inline(sub, name)
            def dir = new File(res, type)
            dir.mkdirs()
            new File(dir, "${name}.xml").text = XmlUtil.serialize(sub.documentElement)
            def parent = attr.parentNode
            parent.setAttribute(attr.getAttribute('name'), "@${type}/${name}")
            parent.removeChild(attr)
        }
    }
    inline(doc, base)
    f.text = XmlUtil.serialize(doc.documentElement)
}
