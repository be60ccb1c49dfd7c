package stubs.es;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.elasticsearch.common.settings.Settings;
import org.elasticsearch.index.reindex.ReindexPlugin;
import org.elasticsearch.node.InternalSettingsPreparer;
import org.elasticsearch.node.Node;
import org.elasticsearch.transport.Netty4Plugin;

/**
 * Stand-in for an Elasticsearch 6.8 cluster: runs one real node from the Maven Central jars, as a
 * single-node cluster on 127.0.0.1 (HTTP port 9201 unless -Des.http.port says otherwise), data in
 * a temporary folder. No scripting module (painless) is loaded, so a script query can't run here.
 */
public class EsLauncher {

    static class LocalNode extends Node {
        LocalNode(Settings settings) {
            super(InternalSettingsPreparer.prepareEnvironment(settings, null),
                    Arrays.asList(Netty4Plugin.class, ReindexPlugin.class), true);
        }

        @Override
        protected void registerDerivedNodeNameWithLogger(String nodeName) {
        }
    }

    public static void main(String[] args) throws Exception {
        Path home = Files.createTempDirectory("es-home");
        Settings settings = Settings.builder()
                .put("cluster.name", System.getProperty("es.cluster.name", "vod-es"))
                .put("node.name", "local")
                .put("path.home", home.toString())
                .put("network.host", "127.0.0.1")
                .put("http.port", System.getProperty("es.http.port", "9201"))
                .put("transport.tcp.port", System.getProperty("es.transport.port", "9301"))
                .put("discovery.type", "single-node")
                .put("transport.type", "netty4")
                .put("http.type", "netty4")
                .build();
        Node node = new LocalNode(settings).start();
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try {
                node.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }));
        System.out.println("es-launcher: node started on 127.0.0.1:" + settings.get("http.port"));
        Thread.currentThread().join();
    }
}
