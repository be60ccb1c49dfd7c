-- Tables that the code reads by native SQL and that no entity maps (the rest come from the entity
-- mappings through hbm2ddl): the products whose root playlist nodes PlaylistVersionDao checks.
create table if not exists product (id bigint primary key, root_node_id bigint, status tinyint);
