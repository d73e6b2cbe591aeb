DELETE FROM org_user;
DELETE FROM org_user_dept;
DELETE FROM org_dept;
DELETE FROM org_dept_type;
DELETE FROM org_user_role;
DELETE FROM org_role_menu;
DELETE FROM org_menu;
INSERT INTO org_user VALUES (1, 0), (2, 0);
INSERT INTO org_dept_type VALUES (1, 'STORE', 'Store', 1, 0), (2, 'HQ', 'Head', 3, 0), (3, 'AREA', 'Area', 2, 1);
INSERT INTO org_dept VALUES (10, 20, 'Store', 'S10', 'Road 1', 1, 2, 3, 'r', 100, 1, 0), (20, 0, 'Head', 'H', 'R', 1, 2, 3, 'r', 100, 2, 0),
    (30, 20, 'Area', 'A', 'R', 1, 2, 3, 'r', 100, 3, 0), (40, 0, 'Other', 'O', 'R', 1, 2, 3, 'r', 200, 1, 0);
INSERT INTO org_user_dept VALUES (1, 10, 1, 0), (1, 20, 0, 0), (1, 30, 0, 0), (2, 20, 1, 0), (2, 10, 0, 0), (1, 40, 0, 1);
INSERT INTO org_menu VALUES (1, 'view', 0), (2, 'edit', 1);
INSERT INTO org_role_menu VALUES (1, 1, 0), (2, 1, 0), (3, 1, 1), (1, 2, 0);
INSERT INTO org_user_role VALUES (1, 1, 10, 0), (1, 2, 10, 0), (1, 1, 20, 0), (1, 3, 30, 0);
