create table user_role (user_id bigint primary key, role_id bigint);
