/*
 * Starts the full application context and runs a trivial native query through both the meta and
 * the cloud session factories, which shows that each has a working database connection.
 */
package com.jalvonor.vod.start;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.test.context.SpringBootTest;

/** The program comes up against the local Redis, MariaDB and Elasticsearch with every part joined. */
@SpringBootTest(classes = VodApplication.class)
class VodApplicationTest {

    @Autowired
    @Qualifier("metaSessionFactory")
    private SessionFactory metaSessionFactory;

    @Autowired
    @Qualifier("cloudSessionFactory")
    private SessionFactory cloudSessionFactory;

    @Test
    void startsWithBothSessionFactoriesOnMariaDb() {
        for (SessionFactory factory : new SessionFactory[] {metaSessionFactory, cloudSessionFactory}) {
            try (Session session = factory.openSession()) {
                // The driver may return the literal as any Number subtype, so it is compared
                // through intValue().
                assertEquals(1, ((Number) session.createNativeQuery("select 1").getSingleResult()).intValue());
            }
        }
    }
}
