#!/usr/bin/env python3
# Stand-in for the stock-research service's backend (/api/...) and its news feed
# (/news_api/get_news.php). It is NOT the real service: a small local replacement so the app can be
# run and tested. Python 3 standard library only.
#
# Run:  python3 stubs/backend.py --port 8080 --data stubs/data.json [--host 127.0.0.1]
#
# The data file is RE-READ ON EVERY REQUEST, so an operator can edit it while the server runs (it is
# also checked once at start). Users and OTP codes live only in memory and are lost on restart;
# users come into being only through the app's own calls (phone_password_login).
# The 7-day free trial is fixed here and cannot be changed by an option or by the data file.
import argparse, json, os, re, secrets, sys, threading, traceback
from datetime import datetime, timedelta, timezone
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

TRIAL = timedelta(days=7)
MIN_PASSWORD = 8
DATA_PATH = None
LOCK = threading.Lock()
USERS_BY_ID, USERS_BY_PHONE, OTPS = {}, {}, {}   # OTPS: phone -> the code sent

class Fail(Exception): """A business refusal: HTTP 200 with status "failed"."""
class DataError(Exception): """The operator's data file is missing, unreadable or malformed."""

# ---- data file -------------------------------------------------------------------------------
CALL = ["id", "name", "buy_sell", "stop_loss", "stop_loss_color", "target_1_text", "target_1_color",
        "target_2_text", "target_2_color", "target_3_text", "target_3_color", "remark",
        "is_stop_loss_paid", "created_at", "updated_at"]
SCHEMA = {  # list name -> (required non-null fields, fields that may be null or absent)
    "intraday_calls": (CALL, []),
    "positional_calls": (CALL, []),
    "banners": (CALL + ["image", "can_user_access_call"], ["link"]),
    "daily_analysis": (["id", "image", "created_at", "updated_at"], ["title"]),
    "live_trading": (["id", "video_image", "video_link", "created_at", "updated_at"], []),
    "plans": (["id", "title", "display_price", "all_prices", "contact_number", "created_at",
               "updated_at"], ["short_description", "long_description"]),
    "links": (["id", "name", "link", "description", "version", "created_at"], ["updated_at"]),
    "notifications": (["id", "title", "created_at", "updated_at"],
                      ["action", "description", "image", "link", "user_id"]),
    "news": (["title", "url"], ["source", "banner_image", "time_published"]),
}
SETTINGS = ["contact_link", "paid_stop_loss_link", "banner_type"]

def load_data():
    try:
        with open(DATA_PATH, encoding="utf-8") as f:
            data = json.load(f)
    except (OSError, ValueError) as e:
        raise DataError(f"cannot read {DATA_PATH}: {e}")
    if not isinstance(data, dict):
        raise DataError("the top level must be a JSON object")
    return data

def setting(data, key):
    value = data.get(key)
    if not isinstance(value, str) or not value.strip():
        raise DataError(f'"{key}" must be a non-empty string')
    if key == "banner_type" and value not in ("image", "call"):
        raise DataError('"banner_type" must be "image" or "call"')
    return value

def items(data, key):
    """The list `key`, each item reduced to exactly the fields the app's model has, checked."""
    raw = data.get(key, [])
    if not isinstance(raw, list):
        raise DataError(f'"{key}" must be a list')
    required, optional = SCHEMA[key]
    out = []
    for i, item in enumerate(raw):
        if not isinstance(item, dict):
            raise DataError(f"{key}[{i}] must be an object")
        row = {}
        for field in required + optional:
            value, where = item.get(field), f"{key}[{i}].{field}"
            if value is None:
                if field in required:
                    raise DataError(f"{where} is missing")
            elif field == "id":
                if not isinstance(value, int) or isinstance(value, bool):
                    raise DataError(f"{where} must be an integer")
            elif field == "can_user_access_call":
                if not isinstance(value, bool):
                    raise DataError(f"{where} must be true or false")
            elif isinstance(value, (int, float)) and not isinstance(value, bool):
                value = str(value)  # the app's models hold prices etc. as strings
            elif not isinstance(value, str):
                raise DataError(f"{where} must be a string")
            row[field] = value
        out.append(row)
    return out

# ---- users -----------------------------------------------------------------------------------
def answer(message, data=None, action=None, status="success", **extra):
    return {"action": action, "data": data, "message": message, "status": status, **extra}

def need(form, *names):
    missing = [n for n in names if not form.get(n, "").strip()]
    if missing:
        raise Fail(f"{', '.join(missing)} {'is' if len(missing) == 1 else 'are'} required.")
    return [form[n].strip() for n in names]

def valid_phone(phone):
    if not re.fullmatch(r"\d{10,15}", phone):
        raise Fail("Enter a valid mobile number (10 to 15 digits, no + sign).")

def public(user):
    return {"id": user["id"], "name": user["name"], "phone_number": user["phone_number"]}

def user_by_id(user_id):  # call with LOCK held
    user = USERS_BY_ID.get(int(user_id)) if user_id.isdecimal() else None
    if user is None:
        raise Fail("User not found.")
    return user

def phone_number_exist(form):
    phone, = need(form, "phone_number")
    with LOCK:
        user = USERS_BY_PHONE.get(phone)
    if user:
        return answer("Phone number is registered.", public(user))
    return answer("Phone number is not registered.")

def phone_password_login(form):
    phone, password = need(form, "phone_number", "password")
    notification_id = form.get("notification_id", "").strip()
    with LOCK:
        user = USERS_BY_PHONE.get(phone)
        if user:
            if user["password"] != password:
                raise Fail("Incorrect password.")
            if notification_id:
                user["notification_id"] = notification_id
            return answer("Login successful.", public(user))
        name, = need(form, "name")
        valid_phone(phone)
        if len(password) < MIN_PASSWORD:
            raise Fail(f"Password should be at least {MIN_PASSWORD} characters long.")
        user = {"id": len(USERS_BY_ID) + 1, "phone_number": phone, "name": name,
                "password": password, "notification_id": notification_id or None,
                "registered_at": datetime.now(timezone.utc), "app_opens": 0}
        USERS_BY_ID[user["id"]] = USERS_BY_PHONE[phone] = user
    log(f"registered user {user['id']} ({phone})")
    return answer("Register successful.", public(user))

def change_password(form):
    phone, password = need(form, "phone_number", "password")
    if len(password) < MIN_PASSWORD:
        raise Fail(f"Password should be at least {MIN_PASSWORD} characters long.")
    with LOCK:
        user = USERS_BY_PHONE.get(phone)
        if user is None:
            raise Fail("No account with this phone number.")
        user["password"] = password
    return answer("Password changed successfully.")

def user_details(form):
    user_id, = need(form, "user_id")
    with LOCK:
        return answer("User details.", public(user_by_id(user_id)))

def update_profile(form):
    user_id, name = need(form, "user_id", "name")
    notification_id = form.get("notification_id", "").strip()
    with LOCK:
        user = user_by_id(user_id)
        user["name"] = name
        if notification_id:
            user["notification_id"] = notification_id
    return answer("Profile updated successfully.")

def send_otp(form):
    phone, = need(form, "phone_number")
    valid_phone(phone)
    code = f"{secrets.randbelow(10 ** 6):06d}"
    with LOCK:
        OTPS[phone] = code
    log(f"[text message to {phone}] Your verification code is {code}.")
    return answer("OTP sent.")

def validate_otp(form):
    phone, otp = need(form, "phone_number", "otp")
    with LOCK:
        if OTPS.get(phone) != otp:
            raise Fail("Invalid OTP.")
        del OTPS[phone]
        user = USERS_BY_PHONE.get(phone)
    return answer("OTP verified.", public(user) if user else None)

def user_status(form):
    user_id, count = need(form, "user_id", "count_app_open")
    if count.lower() not in ("true", "false"):
        raise Fail("count_app_open must be true or false.")
    with LOCK:
        user = user_by_id(user_id)
        if count.lower() == "true":
            user["app_opens"] += 1
        used = datetime.now(timezone.utc) - user["registered_at"]
    if used >= TRIAL:
        return answer("Your 7 days free trial is over.", setting(load_data(), "contact_link"),
                      "stop_app")
    days_left = -(-(TRIAL - used) // timedelta(days=1))
    return answer(f"Free trial active, {days_left} day(s) left.", None, "continue")

# ---- lists from the data file ------------------------------------------------------------------
def calls(key, label):
    def handler(form):
        data = load_data()
        return answer(label, items(data, key), additional_data=setting(data, "paid_stop_loss_link"))
    return handler

def banners(form):
    data = load_data()
    return answer("Banners.", items(data, "banners"), additional_data=setting(data, "banner_type"))

def plain_list(key, label):
    return lambda form: answer(label, items(load_data(), key))

def notifications(form):
    user_id, = need(form, "user_id")
    with LOCK:
        user_by_id(user_id)
    rows = items(load_data(), "notifications")  # user_id null: for everyone
    mine = [r for r in rows if r["user_id"] is None or r["user_id"].strip() == str(int(user_id))]
    return answer("Notifications.", mine)

def news(form):
    return items(load_data(), "news")

ROUTES = {
    "/api/intraday_calls": ("GET", calls("intraday_calls", "Intraday calls.")),
    "/api/positional_calls": ("GET", calls("positional_calls", "Positional calls.")),
    "/api/banners": ("GET", banners),
    "/api/daily_analysis": ("GET", plain_list("daily_analysis", "Daily analysis.")),
    "/api/live_trading": ("GET", plain_list("live_trading", "Live trading.")),
    "/api/plans": ("GET", plain_list("plans", "Plans.")),
    "/api/links": ("GET", plain_list("links", "Links.")),
    "/api/send_otp": ("POST", send_otp),
    "/api/validate_otp": ("POST", validate_otp),
    "/api/user_status": ("POST", user_status),
    "/api/update_profile": ("POST", update_profile),
    "/api/user_details": ("POST", user_details),
    "/api/notifications": ("POST", notifications),
    "/api/phone_number_exist": ("POST", phone_number_exist),
    "/api/phone_password_login": ("POST", phone_password_login),
    "/api/change_password": ("POST", change_password),
    "/news_api/get_news.php": ("GET", news),
}

# ---- HTTP --------------------------------------------------------------------------------------
def log(line):
    sys.stderr.write(f"{datetime.now().strftime('%Y-%m-%d %H:%M:%S')} {line}\n")
    sys.stderr.flush()

class Handler(BaseHTTPRequestHandler):
    server_version = "ResearchBackendStub/1.0"

    def do_GET(self): self.dispatch("GET")
    def do_POST(self): self.dispatch("POST")
    def log_request(self, code="-", size="-"): pass  # dispatch() logs one line per request

    def dispatch(self, method):
        url = urlsplit(self.path)
        path = url.path.rstrip("/") or "/"
        form = {k: v[-1] for k, v in parse_qs(url.query, keep_blank_values=True).items()}
        if method == "POST":
            length = self.headers.get("Content-Length", "0").strip()
            body = self.rfile.read(int(length) if length.isdigit() else 0)
            form.update({k: v[-1] for k, v in
                         parse_qs(body.decode("utf-8", "replace"), keep_blank_values=True).items()})
        code, route = 200, ROUTES.get(path)
        try:
            if route is None:
                code, result = 404, answer(f"Unknown endpoint {path}.", status="failed")
            elif route[0] != method:
                code, result = 405, answer(f"Use {route[0]} for {path}.", status="failed")
            else:
                result = route[1](form)
        except Fail as e:
            result = answer(str(e), status="failed")
        except DataError as e:
            code, result = 500, answer(f"Data file problem: {e}", status="failed")
        except Exception:
            traceback.print_exc()
            code, result = 500, answer("Internal server error.", status="failed")
        payload = json.dumps(result, ensure_ascii=False).encode("utf-8")
        self.send_response(code)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(payload)))
        self.end_headers()
        self.wfile.write(payload)
        outcome = (f"{result['status']}: {result['message']}" if isinstance(result, dict)
                   else f"{len(result)} item(s)")
        log(f"{self.client_address[0]} {method} {self.path.split('?')[0]} -> {code} {outcome}")

def main():
    global DATA_PATH
    parser = argparse.ArgumentParser(description="Stand-in backend for the stock-research app.")
    parser.add_argument("--host", default="127.0.0.1")
    parser.add_argument("--port", type=int, default=8080)
    parser.add_argument("--data", default=os.path.join(os.path.dirname(__file__), "data.json"))
    args = parser.parse_args()
    DATA_PATH = args.data
    try:  # check the whole file once at start; later edits are checked on each request
        data = load_data()
        for key in SCHEMA:
            items(data, key)
        for key in SETTINGS:
            setting(data, key)
    except DataError as e:
        sys.exit(f"Data file problem: {e}")
    server = ThreadingHTTPServer((args.host, args.port), Handler)
    log(f"stand-in backend on http://{args.host}:{args.port}/api/ (data: {DATA_PATH}, re-read per request)")
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        server.server_close()

if __name__ == "__main__":
    main()
