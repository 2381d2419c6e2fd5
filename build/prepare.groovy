// Run by gmavenplus in the initialize phase. It does what Android's Gradle plugin does for the app:
// 1. puts each AAR's classes.jar on the class paths (Maven puts no AAR there) and keeps its res/;
// 2. copies src/main/java and stubs/ (less the files named in build/excluded.txt) to the compiled sources;
// 3. runs Debian's aapt over the app's and the AARs' resources: R classes and the resource package;
// 4. tells Robolectric where the manifest and the resource package are.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile

def unzip = { File zip, File dest ->
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            def out = new File(dest, e.name)
            if (e.directory) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            out.withOutputStream { os -> os << z.getInputStream(e) }
        }
    }
}

def base = project.basedir
// -D values on the command line win over the pom's properties
def prop = { String name -> session.userProperties.getProperty(name) ?: System.getProperty(name) ?: project.properties[name] }
def buildDir = new File(project.build.directory)
def sourcesDir = new File(project.build.sourceDirectory)
def rDir = new File(buildDir, 'generated-sources/r')
def aarsDir = new File(buildDir, 'aars')

// 1. AARs
def resDirs = []
def aarPackages = [] as LinkedHashSet
project.artifacts.each { a ->
    if (a.type != 'aar' || a.file == null || !a.file.name.endsWith('.aar')) return
    def dir = new File(aarsDir, "${a.groupId}-${a.artifactId}-${a.version}")
    if (!new File(dir, 'classes.jar').exists()) {
        dir.mkdirs()
        unzip(a.file, dir)
        def res = new File(dir, 'res')
        if (res.isDirectory()) {
            res.eachFileRecurse { f ->
                if (!f.name.endsWith('.xml') || !f.parentFile.name.startsWith('values')) return
                def text = f.getText('UTF-8')
                // aapt 1 knows neither the aapt2 form <id name=".."/> nor format= on android: attrs in styleables
                def fixed = text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                        .replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"/, '<attr name="$1"')
                        .replaceAll(/<attr name="(android:[^"]+)" format="[^"]*"/, '<attr name="$1"')
                if (fixed != text) f.write(fixed, 'UTF-8')
            }
        }
    }
    a.file = new File(dir, 'classes.jar')
    def handler = new DefaultArtifactHandler('jar')
    handler.addedToClasspath = true
    a.artifactHandler = handler
    def res = new File(dir, 'res')
    def rTxt = new File(dir, 'R.txt')
    if (res.isDirectory() && res.list().length > 0) resDirs << res
    if (rTxt.exists() && rTxt.length() > 0) {
        def m = new File(dir, 'AndroidManifest.xml').getText('UTF-8') =~ /package="([^"]+)"/
        if (m.find()) aarPackages << m.group(1)
    }
}

// 2. sources (and no classes left from an earlier build: kotlinc reads the output folder too)
new File(project.build.outputDirectory).deleteDir()
// Dagger's and Room's processors (kapt) write these classes again from the sources: the processors' copies are built,
// and the checked-in ones (generated files of the original build) are left out.
GENERATED = ~/.*(_Factory|_MembersInjector|_Impl|Module_(Contribute|Provide)\w*)\.java/
def excluded = [] as Set
def excludedFile = new File(prop('excluded.file') ?: new File(base, 'build/excluded.txt').path)
if (excludedFile.exists()) {
    excludedFile.eachLine { l -> l = l.trim(); if (l && !l.startsWith('#')) excluded << l }
}
sourcesDir.deleteDir()
sourcesDir.mkdirs()
['src/main/java', 'stubs/java'].each { root ->
    def rootDir = new File(base, root)
    if (!rootDir.isDirectory()) return
    rootDir.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        def rel = base.toPath().relativize(f.toPath()).toString()
        if (excluded.contains(rel) || GENERATED.matcher(f.name).matches()) return
        def target = new File(sourcesDir, rootDir.toPath().relativize(f.toPath()).toString())
        target.parentFile.mkdirs()
        java.nio.file.Files.copy(f.toPath(), target.toPath())
    }
}
project.addCompileSourceRoot(rDir.path)
if (prop('kapt.phase') == 'none') {
    def kaptOut = new File(buildDir, 'generated-sources/kapt/compile')
    if (kaptOut.isDirectory()) project.addCompileSourceRoot(kaptOut.path)
}

// 3. aapt
def appPackage = 'com.selravia.yinling'
def ownPackages = ['com.calvemex.libbase', 'com.calvemex.libcommon', 'com.calvemex.libaccount', 'com.calvemex.adlibrary',
                   'com.calvemex.widget', 'com.lxj.xpopup', 'com.jaygoo.widget']
def extra = (ownPackages + aarPackages).findAll { it != appPackage }.unique()
def aapt = System.getenv('AAPT') ?: 'aapt'
def frameworkRes = System.getenv('ANDROID_FRAMEWORK_RES') ?: '/usr/share/android-framework-res/framework-res.apk'
rDir.deleteDir()
rDir.mkdirs()
def apk = new File(buildDir, 'resources.ap_')
def cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', new File(base, 'src/main/AndroidManifest.xml').path,
           '-I', frameworkRes, '-J', rDir.path, '-F', apk.path]
def appRes = [new File(base, 'src/main/res'), new File(base, 'stubs/res')].findAll { it.isDirectory() }
(appRes + resDirs).each { cmd << '-S' << it.path }
def assets = new File(base, 'src/main/assets')
if (assets.isDirectory()) cmd << '-A' << assets.path
cmd << '--extra-packages' << extra.join(':')
def proc = cmd.execute()
def out = new StringBuffer(), err = new StringBuffer()
proc.waitForProcessOutput(out, err)
if (proc.exitValue() != 0) {
    throw new RuntimeException("aapt failed (${proc.exitValue()}):\n${out}\n${err}")
}

// 4. Robolectric's view of the app
def config = new File(buildDir, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = "android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').path}\n" +
        "android_resource_apk=${apk.path}\n" +
        (assets.isDirectory() ? "android_merged_assets=${assets.path}\n" : '') +
        "android_custom_package=${appPackage}\n"
